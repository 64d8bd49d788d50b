// Stand-in for the view support library's view name map.
package d0;

import android.view.View;
import java.util.WeakHashMap;

public class o_2 {
    public static WeakHashMap<View, String> a = new WeakHashMap<>();
}
