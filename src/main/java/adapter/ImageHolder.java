/*
 * Holds a single image view and has no behavior of its own.
 */
package adapter;

import android.widget.ImageView;

class ImageHolder
{
	ImageView image;
}
