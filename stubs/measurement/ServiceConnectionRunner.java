// Stand-in for the measurement service connection.
package measurement;

public class ServiceConnectionRunner {
    public MeasurementClient client = new MeasurementClient();
}
