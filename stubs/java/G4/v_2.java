// Stand-in for an HTTP client library (R8-renamed): the protocol versions.
package G4;

public enum v_2 { HTTP_1_0, HTTP_1_1 }
