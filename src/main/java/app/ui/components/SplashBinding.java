package app.ui.components;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;

/**
 * Holds the splash screen's views: the root and the start button, hidden until the splash is done.
 */
public final class SplashBinding {
    public final View root;

    public final Button startButton;

    public SplashBinding(View root, Button startButton) {
        this.root = root;
        this.startButton = startButton;
    }

    public static SplashBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_splash, null, false);
        return new SplashBinding(root, (Button) root.findViewById(R.id.startButton));
    }
}
