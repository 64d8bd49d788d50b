// Stand-in for the ad SDK's hidden method resolver.
package ads;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

public class MethodResolver {
    public Owner owner;
    public String classKey, methodKey;
    public Class<?>[] parameterTypes;
    public Method method;
    public CountDownLatch latch;

    public String decode(byte[] key, String s) throws DecodeException, UnsupportedEncodingException {
        throw new DecodeException();
    }

    public static class Owner {
        public byte[] e;
        public ClassLoader c;
    }
}
