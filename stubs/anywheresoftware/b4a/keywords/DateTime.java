// Stand-in for the B4A runtime's DateTime keyword: formats ticks with the default date and time patterns.
package anywheresoftware.b4a.keywords;

import java.text.SimpleDateFormat;

public class DateTime {
	public static String DateFormat = "MM/dd/yyyy";
	public static String TimeFormat = "HH:mm:ss";

	public static String Date(long ticks) {
		return new SimpleDateFormat(DateFormat, java.util.Locale.US).format(new java.util.Date(ticks));
	}

	public static String Time(long ticks) {
		return new SimpleDateFormat(TimeFormat, java.util.Locale.US).format(new java.util.Date(ticks));
	}
}
