// Stand-in for the ad SDK's video view holder.
package adcore;

public class VideoViewHolder {
    public Object videoView;
}
