// Stand-in for an ad SDK internal type.
package c;

public class k_2 {
}
