/*
 * Scales every designer view at rate 0.3, then centres imageview1 horizontally using its already
 * scaled width.
 */
package valrelio.wesing.music.karaoke.video.downloader.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_layout_emty {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> designerViews,
int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(designerViews);

// Left is half the layout width minus half the view width, so with width 720 and a 200-pixel view,
// left is 260.
double finalval5 = 0.5 * width - (designerViews.get("imageview1")).vw.getWidth() / 2;
(designerViews.get("imageview1")).vw.setLeft((int)(finalval5));
}
}
