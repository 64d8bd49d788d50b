// Stand-in for the ad SDK's media type.
package p5;

public enum a_2 {
    DISPLAY, VIDEO, UNKNOWN
}
