package app.ads;

public class ViewCompatHelper {
}
