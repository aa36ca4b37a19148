package app.crypto;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * Abstract superclass for Base-N encoders and decoders.
 *
 * <p>
 * This class is thread-safe.
 * </p>
 */
public abstract class BaseNCodec {

    /**
     * Holds thread context so classes can be thread-safe.
     * <p>
     * This class is not itself thread-safe; each thread must allocate its own copy.
     * </p>
     */
    public static class Context2 {

        /**
         * Place holder for the bytes we're dealing with for our based logic. Bitwise operations store and extract the
         * base64 encoding or base32 encoding here.
         */
        public int ibitWorkArea;

        /**
         * Place holder for the bytes we're dealing with for our based logic. Bitwise operations store and extract the
         * base64 encoding or base32 encoding here.
         */
        public long lbitWorkArea;

        /**
         * Buffer for streaming.
         */
        public byte[] buffer;

        /**
         * Position where next character should be written in the buffer.
         */
        public int pos;

        /**
         * Position where next character should be read from the buffer.
         */
        public int readPos;

        /**
         * Boolean flag to indicate the EOF has been reached. Once EOF has been reached, this object becomes useless,
         * and must be thrown away.
         */
        public boolean eof;

        /**
         * Variable tracks how many characters have been written to the current line. Only used when encoding. We use it
         * to make sure each encoded line never goes beyond lineLength (if lineLength &gt; 0).
         */
        public int currentLinePos;

        /**
         * Writes to the buffer only occur after every 3/5 reads when encoding, and every 4/8 reads when decoding. This
         * variable helps track that.
         */
        public int modulus;

        /**
         * Returns a String useful for debugging (especially within a debugger.)
         *
         * @return a String useful for debugging.
         */
        @SuppressWarnings("boxing") // OK to ignore boxing here
        @Override
        public String toString() {
            return String.format("%s[buffer=%s, currentLinePos=%s, eof=%s, ibitWorkArea=%s, lbitWorkArea=%s, " +
                    "modulus=%s, pos=%s, readPos=%s]", Context2.class.getSimpleName(), Arrays.toString(buffer),
                    currentLinePos, eof, ibitWorkArea, lbitWorkArea, modulus, pos, readPos);
        }
    }

    /**
     * The number of bytes in each full block of unencoded data, e.g. 3 for Base64 and 5 for Base32
     */
    public final int unencodedBlockSize;

    /**
     * The number of bytes in each full block of encoded data, e.g. 4 for Base64 and 8 for Base32
     */
    public final int encodedBlockSize;

    /**
     * Chunksize for encoding. Not used when decoding. A value of zero or less implies no chunking of the encoded data.
     * Rounded down to nearest multiple of encodedBlockSize.
     */
    public final int lineLength;

    /**
     * Size of chunk separator. Not used unless {@link #lineLength} &gt; 0.
     */
    public final int chunkSeparatorLength;

    /**
     * Defines the default buffer size - currently {@value}
     * - must be large enough for at least one encoded block+separator
     */
    private static final int DEFAULT_BUFFER_SIZE = 8192;

    /**
     * Legacy pad byte, always {@code '='}.
     */
    @Deprecated
    public final byte legacyPad = (byte) '=';
    /**
     * Pad byte used in this instance.
     *
     */
    public final byte pad;

    /**
     * Default charset: {@code UTF-8}
     */
    public static Charset defaultCharset = Charset.forName("UTF-8");

    /**
     * Creates a new instance.
     *
     * @param unencodedBlockSize the size of an unencoded block (e.g. Base64 = 3)
     * @param encodedBlockSize   the size of an encoded block (e.g. Base64 = 4)
     * @param lineLength         if &gt; 0, use chunking with a length {@code lineLength}
     * @param chunkSeparatorLength the chunk separator length, if relevant
     * @param pad the symbol to use for padding data
     */
    public BaseNCodec(final int unencodedBlockSize, final int encodedBlockSize,
            final int lineLength, final int chunkSeparatorLength, final byte pad) {
        this.unencodedBlockSize = unencodedBlockSize;
        this.encodedBlockSize = encodedBlockSize;
        final boolean useChunking = lineLength > 0 && chunkSeparatorLength > 0;
        this.lineLength = useChunking ? (lineLength / encodedBlockSize * encodedBlockSize) : 0;
        this.chunkSeparatorLength = chunkSeparatorLength;

        this.pad = pad;
    }

    /**
     * Creates a new instance that pads with {@code '='}.
     *
     * @param unencodedBlockSize the size of an unencoded block (e.g. Base64 = 3)
     * @param encodedBlockSize   the size of an encoded block (e.g. Base64 = 4)
     * @param lineLength         if &gt; 0, use chunking with a length {@code lineLength}
     * @param chunkSeparatorLength the chunk separator length, if relevant
     */
    public BaseNCodec(final int unencodedBlockSize, final int encodedBlockSize,
                         final int lineLength, final int chunkSeparatorLength) {
        this(unencodedBlockSize, encodedBlockSize, lineLength, chunkSeparatorLength, (byte) '=');
    }

    /**
     * Returns the amount of buffered data available for reading.
     *
     * @param context the context to be used
     * @return The amount of buffered data available for reading.
     */
    public int available(final Context2 context) {
        return context.buffer != null ? context.pos - context.readPos : 0;
    }

    /**
     * Get the default buffer size. Can be overridden.
     *
     * @return {@link #DEFAULT_BUFFER_SIZE}
     */
    public int getDefaultBufferSize() {
        return DEFAULT_BUFFER_SIZE;
    }

    /**
     * Allocates a buffer of the {@link #getDefaultBufferSize() default buffer size}, or doubles the existing one.
     *
     * @param context the context to be used
     * @return the newly resized buffer
     */
    public final byte[] resizeBuffer(final Context2 context) {
        if (context.buffer == null) {
            context.buffer = new byte[getDefaultBufferSize()];
            context.pos = 0;
            context.readPos = 0;
        } else {
            final byte[] b = new byte[context.buffer.length * 2];
            System.arraycopy(context.buffer, 0, b, 0, context.buffer.length);
            context.buffer = b;
        }
        return context.buffer;
    }

    /**
     * Ensure that the buffer has room for {@code size} bytes
     *
     * @param size minimum spare space required
     * @param context the context to be used
     * @return the buffer
     */
    public byte[] ensureBufferSize(final int size, final Context2 context){
        if ((context.buffer == null) || (context.buffer.length < context.pos + size)){
            return resizeBuffer(context);
        }
        return context.buffer;
    }

    /**
     * Extracts buffered data into the provided byte[] array, starting at position bPos, up to a maximum of bAvail
     * bytes. Returns how many bytes were actually extracted.
     *
     * @param b
     *            byte[] array to extract the buffered data into.
     * @param bPos
     *            position in byte[] array to start extraction at.
     * @param bAvail
     *            amount of bytes we're allowed to extract. We may extract fewer (if fewer are available).
     * @param context
     *            the context to be used
     * @return The number of bytes successfully extracted into the provided byte[] array.
     */
    public int readResults(final byte[] b, final int bPos, final int bAvail, final Context2 context) {
        if (context.buffer != null) {
            final int len = Math.min(available(context), bAvail);
            System.arraycopy(context.buffer, context.readPos, b, bPos, len);
            context.readPos += len;
            if (context.readPos >= context.pos) {
                context.buffer = null; // fully read, so later calls return -1 once EOF is set
            }
            return len;
        }
        return context.eof ? -1 : 0;
    }

    /**
     * Decodes a String containing characters in the Base-N alphabet.
     *
     * @param pArray
     *            A String containing Base-N character data
     * @return a byte array containing binary data
     */
    public byte[] decode(final String pArray) {
        return decode(getBytesUtf8(pArray));
    }

    /**
     * Decodes a byte[] containing characters in the Base-N alphabet.
     *
     * @param pArray
     *            A byte array containing Base-N character data
     * @return a byte array containing binary data
     */
    public byte[] decode(final byte[] pArray) {
        if (pArray == null || pArray.length == 0) {
            return pArray;
        }
        final Context2 context = new Context2();
        decode(pArray, 0, pArray.length, context);
        decode(pArray, 0, -1, context); // Notify decoder of EOF.
        final byte[] result = new byte[context.pos];
        readResults(result, 0, result.length, context);
        return result;
    }

    // Decodes length bytes from offset into the context buffer; a negative length signals EOF.
    public abstract void decode(byte[] pArray, int offset, int length, Context2 context);

    public static byte[] getBytesUtf8(final String string) {
        return getBytes(string, defaultCharset);
    }

    public static byte[] getBytes(final String string, final Charset charset) {
        return string == null ? null : string.getBytes(charset);
    }

    /**
     * Returns a new {@code String} constructed from the specified {@code byte} array using the
     * {@code UTF-8} charset.
     *
     * @param bytes The {@code byte[]} to be encoded into
     *              characters, may be {@code null}
     * @return A new {@code String} decoded from the specified array of {@code byte} using the {@code UTF-8} charset,
     * or {@code null} if the input byte array was {@code null}.
     * @see #getBytesUtf8(String)
     */
    public static String newStringUtf8(final byte[] bytes) {
        return newString(bytes, defaultCharset);
    }

    /**
     * Returns a new {@code String} constructed from the specified {@code byte} array using the
     * given charset.
     *
     * @param bytes   The {@code byte[]} to be encoded into
     *                characters, may be {@code null}
     * @param charset The {@link Charset} to encode the {@code String}
     * @return A new {@code String} decoded from the specified array of {@code byte} using the given {@link Charset},
     * or {@code null} if the input byte array was {@code null}.
     */
    public static String newString(final byte[] bytes, final Charset charset) {
        return bytes == null ? null : new String(bytes, charset);
    }

    /**
     * Returns true if this array contains any character of the alphabet or the pad byte.
     *
     * @param arrayOctet
     *            byte array to test
     * @return true if any byte is a valid character in the alphabet or PAD; false otherwise
     */
    public boolean containsAlphabetOrPad(final byte[] arrayOctet) {
        if (arrayOctet == null) {
            return false;
        }
        for (final byte element : arrayOctet) {
            if (pad == element || isInAlphabet(element)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tests whether the value is in the alphabet
     *
     * @param value value to test
     *
     * @return {@code true} if the value is defined in the current alphabet
     */
    public abstract boolean isInAlphabet(byte value);
}
