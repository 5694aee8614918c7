// Stand-in for an HTTP client library (R8-renamed): the protocol versions.
package C3;

public enum m_2 { HTTP_1_0, HTTP_1_1 }
