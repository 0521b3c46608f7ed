package com.example.qq;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start here: launches MainActivity under Robolectric as the launcher would, prints the
 * labels on its screen and writes a picture of the window to target/start.png. It asserts nothing,
 * and the test command does not run it (README: mvn test -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		View window = activity.getWindow().getDecorView();
		printLabels(window);

		// The size comes from the layout done by setup(). A zero width or height would make
		// createBitmap throw.
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		// This gives real pixels only under the NATIVE graphics mode set on the class.
		window.draw(new Canvas(picture));
		// The path is relative to the working directory, and target must already exist, or this
		// throws FileNotFoundException.
		FileOutputStream out = new FileOutputStream("target/start.png");
		picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("picture of the window: target/start.png");
	}

	private void printLabels(View view) {
		// Buttons are TextViews, so their labels print; views that are not shown are skipped.
		if (view instanceof TextView && view.isShown()) {
			System.out.println(((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				printLabels(group.getChildAt(i));
			}
		}
	}
}
