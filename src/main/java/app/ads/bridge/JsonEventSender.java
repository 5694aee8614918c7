/*
 * Supplies extra JSON for an event by packing the event name and data into a two-element argument
 * list and passing it, with the stored callback, its target field and the context, to the owner's
 * call; the returned holder's e field is cast to JSONObject, so a non-JSON result throws
 * ClassCastException.
 */
package app.ads.bridge;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class JsonEventSender implements EventExtrasProvider {

  public final ResultSink owner;
  public final CommandCallback target;
  public final JsonHolder context;

  public JsonEventSender(ResultSink owner, CommandCallback target, JsonHolder context) {
    this.owner = owner;
    this.target = target;
    this.context = context;
  }

  @Override
  public JSONObject provideExtras(String eventName, JSONObject eventData) {
    List args = Arrays.asList(new Object[] {eventName, eventData});
    owner.getClass();
    io.grpc.stub.h_2 result = owner.call(target, target.target, context, args);
    return (JSONObject) result.e;
  }
}
