// Stand-in for the ad SDK's state machine.
package ads;

public class StateMachine {
    public int state;

    public void setState(int state) {
        this.state = state;
    }
}
