// Stand-in for AndroidX Emoji2 (R8-renamed): the OpenType reader's steps over a font buffer.
package androidx.emoji2.text;

public interface v_2 {
    int c();

    long f();

    long getPosition();

    int readUnsignedShort();

    void skip(int count);
}
