// Stand-in for the B4A runtime's Colors keyword: colour constants and RGB/ARGB builders.
package anywheresoftware.b4a.keywords.constants;

public class Colors {
	public static final int White = 0xFFFFFFFF, Gray = 0xFF888888, Red = 0xFFFF0000, Magenta = 0xFFFF00FF, Transparent = 0;

	public static int RGB(int r, int g, int b) {
		return ARGB(255, r, g, b);
	}

	public static int ARGB(int a, int r, int g, int b) {
		return ((a & 0xff) << 24) | ((r & 0xff) << 16) | ((g & 0xff) << 8) | (b & 0xff);
	}
}
