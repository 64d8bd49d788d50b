// Stand-in for Firebase's crash reporter.
package com.google.firebase.crash;

import java.util.concurrent.CountDownLatch;

public class FirebaseCrash {
    public CountDownLatch f;
}
