// Stand-in for the ad SDK's future type.
package i6;

public interface le0 {
}
