// Stand-in for the B4A runtime's Regex keyword: Matcher2 and the matcher wrapper members this app calls.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.AbsObjectWrapper;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Regex {
	public static final int CASE_INSENSITIVE = Pattern.CASE_INSENSITIVE;
	public static final int MULTILINE = Pattern.MULTILINE;

	public static MatcherWrapper Matcher2(String pattern, int flags, String text) {
		MatcherWrapper m = new MatcherWrapper();
		m.setObject(Pattern.compile(pattern, flags).matcher(text));
		return m;
	}

	public static class MatcherWrapper extends AbsObjectWrapper<Matcher> {
		public boolean Find() {
			return getObject().find();
		}

		public int GetStart(int group) {
			return getObject().start(group);
		}

		public int GetEnd(int group) {
			return getObject().end(group);
		}
	}
}
