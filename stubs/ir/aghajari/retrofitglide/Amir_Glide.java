// Stand-in for the Amir_Glide image loader: decodes a video frame, an image file or a given bitmap into an ImageView.
package ir.aghajari.retrofitglide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.File;

import anywheresoftware.b4a.BA;

public class Amir_Glide {
	/** Decoded files kept in memory unless the disk cache strategy is "NONE"; key = path, size and date. */
	private static final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(32 * 1024 * 1024) {
		@Override
		protected int sizeOf(String key, Bitmap value) {
			return value.getByteCount();
		}
	};

	public Amir_Glide Initializer(BA ba) {
		return this;
	}

	/** Keeps the default settings. */
	public Amir_Glide Default() {
		return this;
	}

	public Request LoadWith() {
		return new Request();
	}

	public Options getRO() {
		return new Options();
	}

	public static class Options {
		boolean centerCrop;
		String diskCache = "AUTOMATIC";

		public Options CenterCrop() {
			centerCrop = true;
			return this;
		}

		public Options DiskCacheStrategy(String strategy) {
			diskCache = strategy;
			return this;
		}
	}

	public static class Request {
		private File file;
		private Bitmap bitmap;
		private Options options = new Options();

		public Request File(String dir, String name) {
			file = new File(dir, name);
			return this;
		}

		public Request Bitmap(Bitmap b) {
			bitmap = b;
			return this;
		}

		public Request Apply(Options o) {
			options = o;
			return this;
		}

		/** Sets the loaded bitmap on the view; the view is left as it is when nothing can be decoded. */
		public void Into(ImageView view) {
			// Decodes synchronously on the calling thread, unlike Glide, which loads in the
			// background.
			Bitmap b = bitmap != null ? bitmap : loadFile();
			if (b == null)
				return;
			if (options.centerCrop)
				view.setScaleType(ImageView.ScaleType.CENTER_CROP);
			view.setImageBitmap(b);
		}

		private Bitmap loadFile() {
			if (file == null || !file.isFile())
				return null;
			// Unlike Glide, "NONE" here only skips a memory cache, and nothing is ever cached on
			// disk.
			boolean useCache = !"NONE".equalsIgnoreCase(options.diskCache);
			String key = file.getAbsolutePath() + ":" + file.length() + ":" + file.lastModified();
			Bitmap b = useCache ? cache.get(key) : null;
			if (b != null)
				return b;
			String name = file.getName().toLowerCase();
			boolean image = name.matches(".*\\.(png|jpe?g|gif|webp|bmp|heic)$");
			if (!image)
				b = videoFrame();
			if (b == null)
				b = BitmapFactory.decodeFile(file.getAbsolutePath());
			if (b != null && useCache)
				cache.put(key, b);
			return b;
		}

		private Bitmap videoFrame() {
			MediaMetadataRetriever r = new MediaMetadataRetriever();
			try {
				r.setDataSource(file.getAbsolutePath());
				return r.getFrameAtTime();
			} catch (Exception e) {
				return null;
			} finally {
				try {
					r.release();
				} catch (Exception ignored) {
				}
			}
		}
	}
}
