/*
 * Lays out the main tab screen after auto-scaling: it sizes the toolbar, stacks pnl_mainapp below
 * it, and splits two buttons across that panel. Each step reads sizes set by the step before, so
 * the order of the steps matters.
 */
package valrelio.wesing.music.karaoke.video.downloader.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_tabstripmain {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> designerViews,
int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(designerViews);

// The toolbar height is chosen as 64 units when the screen size is above 6.5, 56 in portrait, and
// 48 otherwise, each multiplied by scale.
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() > 6.5) {
double finalval3 = 64.0 * scale;
(designerViews.get("actoolbarlight1")).vw.setHeight((int)(finalval3));

}
else if (BA.ObjectToBoolean(String.valueOf(anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait()))) {
double finalval1 = 56.0 * scale;
(designerViews.get("actoolbarlight1")).vw.setHeight((int)(finalval1));

}
else {
double finalval2 = 48.0 * scale;
(designerViews.get("actoolbarlight1")).vw.setHeight((int)(finalval2));

}

// The panel starts 10 scaled units below the toolbar's bottom edge, so the toolbar height must
// already be set at this point.
double finalval4 = (designerViews.get("actoolbarlight1")).vw.getTop() + (designerViews.get("actoolbarlight1")).vw.getHeight() + 10.0 * scale;
(designerViews.get("pnl_mainapp")).vw.setTop((int)(finalval4));

// The panel height runs from that top to 10 scaled units above the layout bottom. For example,
// with height 1600, scale 2, toolbar top 0 and height 112, the top is 132 and the height is 1600 -
// 20 - 132 = 1448.
double finalval5 = 1.0 * height - 10.0 * scale - ((designerViews.get("actoolbarlight1")).vw.getTop() + (designerViews.get("actoolbarlight1")).vw.getHeight() + 10.0 * scale);
(designerViews.get("pnl_mainapp")).vw.setHeight((int)(finalval5));

// The two buttons share the panel width minus 80 scaled units equally. With a panel width of 700
// and scale 2, each is (700 - 160) / 2 = 270 wide.
double finalval6 = ((designerViews.get("pnl_mainapp")).vw.getWidth() - 80.0 * scale) / 2;
(designerViews.get("btnopenapp")).vw.setWidth((int)(finalval6));

double finalval7 = ((designerViews.get("pnl_mainapp")).vw.getWidth() - 80.0 * scale) / 2;
(designerViews.get("btndownloadlink")).vw.setWidth((int)(finalval7));

// This places btndownloadlink's right edge 20 scaled units inside the panel, so its width must be
// set first. In the same example, left = 700 - 40 - 270 = 390.
double finalval8 = (designerViews.get("pnl_mainapp")).vw.getWidth() - 20.0 * scale - (designerViews.get("btndownloadlink")).vw.getWidth();
(designerViews.get("btndownloadlink")).vw.setLeft((int)(finalval8));
}
}
