// Stand-in for the Facebook SDK (R8-renamed): the check that the SDK was initialized before a request is built.
package H0;

public class f_2 {
    public static void i() {
        if (!com.facebook.FacebookSdk.isInitialized()) {
            // Facebook's SDK throws FacebookSdkNotInitializedException here, not
            // IllegalStateException.
            throw new IllegalStateException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
    }
}
