/*
 * Builds the bytes of a packet in two stages. serialize renders event metadata, client ID, client
 * version and a payload as JSON bytes. The static build method wraps a time, key ID, nonce,
 * signature and payload in a binary frame in which each variable-length field is prefixed by its
 * length.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.serialization.Payload;
import app.serialization.Serializer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import org.json.JSONObject;

public final class SignedPacketBuilder {
   public static final Charset JSON_CHARSET;
   public static final Charset HEADER_CHARSET;
   public final ClientInfo info;
   public final Serializer serializer;
   public final PacketSigner signer;

   static {
      JSON_CHARSET = Charset.forName(StringFog.decrypt("", ""));
      HEADER_CHARSET = Charset.forName(StringFog.decrypt("", ""));
   }

   public SignedPacketBuilder(PacketSigner signer, Serializer serializer, ClientInfo info) {
      this.signer = signer;
      this.serializer = serializer;
      this.info = info;
   }

   public static byte[] build(long time, byte[] keyId, byte[] nonce, byte[] signature, byte[] payload) {
      try {
         // Capacity is only a starting size for the buffer; ByteArrayOutputStream grows if the
         // estimate falls short, so the figure affects allocation and not the output.
         int capacity = keyId.length + 20 + nonce.length + 2 + signature.length + 4 + payload.length;
         ByteArrayOutputStream bytes = new ByteArrayOutputStream(capacity);
         DataOutputStream out = new DataOutputStream(bytes);
         out.write(StringFog.decrypt("", "").getBytes(HEADER_CHARSET));
         out.writeByte(1);
         out.writeShort(1);
         out.writeLong(time);
         out.writeByte(2);
         out.writeByte(2);
         out.writeByte(1);
         // Key ID and nonce lengths must each fit in 0–255, because writeByte keeps only the low
         // eight bits of the length.
         out.writeByte(keyId.length);
         out.write(keyId);
         out.writeByte(nonce.length);
         out.write(nonce);
         // The signature length is a 16-bit field and the payload length a 32-bit int, both
         // big-endian as DataOutputStream writes them.
         out.writeShort(signature.length);
         out.write(signature);
         out.writeInt(payload.length);
         out.write(payload);
         out.flush();
         return bytes.toByteArray();
      } catch (IOException e) {
         throw new RuntimeException(StringFog.decrypt("", ""), e);
      }
   }

   public final byte[] serialize(String type, String name, long time, Payload payload) {
      ClientInfo info = this.info;

      try {
         JSONObject json = new JSONObject();
         json.put(StringFog.decrypt("", ""), type);
         json.put(StringFog.decrypt("", ""), info.id);
         json.put(StringFog.decrypt("", ""), info.version);
         json.put(StringFog.decrypt("", ""), name);
         json.put(StringFog.decrypt("", ""), time);
         json.put(StringFog.decrypt("", ""), payload.toJson());
         // Any JSON or payload failure is rethrown as a RuntimeException, so callers get either
         // the complete bytes or an exception.
         return json.toString().getBytes(JSON_CHARSET);
      } catch (Exception e) {
         throw new RuntimeException(StringFog.decrypt("", ""), e);
      }
   }
}
