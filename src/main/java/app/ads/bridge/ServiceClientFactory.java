/*
 * One method, create, that returns a ServiceClient.
 */
package app.ads.bridge;

import services.ServiceClient;

public interface ServiceClientFactory {
    ServiceClient create();
}
