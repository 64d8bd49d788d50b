/*
 * Declares an empty subclass that inherits InstanceIdService unchanged.
 */
package audio.radioapp1001.superradios.firebase;

import instanceid.InstanceIdService;

public class MyFirebaseInstanceIDService extends InstanceIdService {}
