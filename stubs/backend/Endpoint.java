// Stand-in for the app's server (BuildConfig.BaseUrl can't be had): one endpoint of the backend stand-in.
package backend;

/** One backend endpoint: returns the body, a JSONObject (sent as JSON) or a String (HTML when it starts with '<'). */
public interface Endpoint {
    Object handle(Request r) throws Exception;
}
