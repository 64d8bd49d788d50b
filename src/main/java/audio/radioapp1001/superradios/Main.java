/*
 * Activity subclass that declares nothing beyond the platform Activity defaults.
 */
package audio.radioapp1001.superradios;

import android.app.Activity;

public class Main extends Activity {
}
