/*
 * Stand-in for Facebook sharing, a sign-in service that is not rebuilt: it sends nothing
 * anywhere, logs the post and answers whether it got text to post.
 */
package standin;

import android.util.Log;

public class Facebook {

	public static boolean post(String text) {
		Log.i("Facebook", "post " + text);
		return text != null && !text.isEmpty();
	}
}
