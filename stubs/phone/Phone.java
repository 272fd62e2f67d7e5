package phone;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.Robolectric;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the phone: starts an activity under Robolectric, gives it a 480x800 surface on the
 * stand-in GPU, and then does what the phone's GL thread and touch screen would: draws frames and
 * delivers taps and typed keys to the activity's view.
 */
public class Phone {
    public static final int WIDTH = 480;
    public static final int HEIGHT = 800;

    private final AndroidApplication activity;
    private final AndroidGraphics graphics;
    private final GL10 gl;

    public Phone(Class<? extends AndroidApplication> activityClass) {
        activity = Robolectric.buildActivity(activityClass).setup().get();
        graphics = (AndroidGraphics) activity.getGraphics();
        graphics.setGL20(StandInGL.create());
        gl = (GL10) graphics.getGL20();
        graphics.onSurfaceCreated(gl, null);
        graphics.onSurfaceChanged(gl, WIDTH, HEIGHT);
    }

    public AndroidApplication activity() {
        return activity;
    }

    public void frames(int count) {
        for (int i = 0; i < count; i++) graphics.onDrawFrame(gl);
    }

    /** A finger down and up at x, y in screen units, with frames between. */
    public void tap(int x, int y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        frames(2);
        touch(MotionEvent.ACTION_UP, x, y);
        frames(2);
    }

    /** Text typed on the keyboard, delivered as one key event with its characters. */
    public void type(String text) {
        view().dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), text, 0, 0));
        frames(1);
    }

    public void backspace() {
        view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        frames(1);
    }

    private void touch(int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view().dispatchTouchEvent(event);
        event.recycle();
    }

    private View view() {
        return graphics.getView();
    }
}
