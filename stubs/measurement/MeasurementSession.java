// Stand-in for a measurement session.
package measurement;

public class MeasurementSession {
    public Object currentValue;
    public Object pendingValue;
}
