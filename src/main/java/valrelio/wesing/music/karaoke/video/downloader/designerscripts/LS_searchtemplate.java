/*
 * Runs this layout's designer script, which sets the auto-scale rate to 0.3 and then scales every
 * view held in the designer map.
 */
package valrelio.wesing.music.karaoke.video.downloader.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_searchtemplate {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> designerViews,
int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(designerViews);


}
}
