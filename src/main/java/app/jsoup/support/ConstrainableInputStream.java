/*
 * Wraps an input stream with a pooled buffer, a cap on total bytes taken from the source, and one
 * mark. Reads are served from buffer[position..limit); when that range is empty, fill compacts the
 * buffer, keeping bytes from the mark onward, then reads from the source up to the free space or
 * the remaining maxRead, continuing while the source reports bytes available. The buffer is
 * borrowed from a shared SoftPool on the first fill and handed back on close. A null source makes
 * the stream start at end of stream.
 */
package app.jsoup.support;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.jsoup.helper.Validate;
import org.jsoup.internal.SoftPool;

public class ConstrainableInputStream extends FilterInputStream {
    public static final int bufferSize = 8192;
    /**
     * Shared by all instances: fill borrows from it and close hands the buffer back.
     */
    public static final SoftPool<byte[]> bufferPool = new SoftPool<>(new ByteBufferSupplier());
    /**
     * Null until the first fill and again after close.
     */
    public byte[] buffer;
    /**
     * Set when the source returned -1 or was null; fill does nothing while it holds.
     */
    public boolean eof;
    /**
     * Index one past the last valid byte in buffer.
     */
    public int limit;
    /**
     * Buffer index of the mark, or -1 when none is set; compactBuffer shifts it along with the
     * data.
     */
    public int markPos;
    /**
     * Bytes still allowed from the source; starts effectively unlimited and drops by each amount
     * read.
     */
    public int maxRead;
    /**
     * Next buffer index to hand out; reads are done when it reaches limit.
     */
    public int position;

    public ConstrainableInputStream(InputStream inputStream) {
        super(inputStream);
        this.maxRead = Integer.MAX_VALUE;
        this.markPos = -1;
        this.eof = false;
        // A null source is treated as already ended, so fill never touches it.
        if (inputStream == null) {
            this.eof = true;
        }
    }

    // Moves the bytes still needed (from the mark if set, else from the read position) to the buffer start
    public final void compactBuffer() {
        byte[] buf = this.buffer;
        // Nothing to move when no buffer exists yet or reading is already at index 0.
        if (buf == null || this.position == 0) {
            return;
        }
        int start = this.markPos;
        if (start < 0) {
            start = this.position;
        }
        // Example: no mark, position 5, limit 8: the 3 unread bytes move to 0..2, limit becomes 3
        // and position 0; with a mark at 2 instead, 6 bytes move, position becomes 3 and the mark
        // 0.
        if (start > 0) {
            int remaining = this.limit - start;
            if (remaining > 0) {
                System.arraycopy(buf, start, buf, 0, remaining);
            }
            this.limit = remaining;
            this.position -= start;
            int mark = this.markPos;
            if (mark >= 0) {
                this.markPos = mark - start;
            }
        }
    }

    // Refills the buffer from the underlying stream, honouring maxRead and reading on while input is available
    public final void fill() throws IOException {
        if (this.eof) {
            return;
        }
        if (this.buffer == null) {
            // Borrowed lazily, so a stream that is never read holds no pooled buffer.
            this.buffer = bufferPool.borrow();
        }
        compactBuffer();
        // fill is only called here once position has reached limit, and compaction keeps that
        // equality, so this drops no unread bytes.
        this.limit = this.position;
        // min is 0 when the buffer is full, for example a mark at index 0 pinning it, or when
        // maxRead is used up; then nothing is read and eof stays false.
        int min = Math.min(this.buffer.length - this.position, this.maxRead);
        if (min <= 0) {
            return;
        }
        int read = this.in.read(this.buffer, this.position, min);
        if (read > 0) {
            this.limit = this.position + read;
            this.maxRead -= read;
            // Keeps reading only while the source reports at least one byte available, space
            // remains and the cap allows.
            while (this.buffer.length - this.limit > 0 && this.maxRead > 0 && this.in.available() >= 1) {
                int nextMin = Math.min(this.buffer.length - this.limit, this.maxRead);
                if (nextMin <= 0) {
                    break;
                }
                read = this.in.read(this.buffer, this.limit, nextMin);
                if (read <= 0) {
                    break;
                }
                this.limit += read;
                this.maxRead -= read;
            }
        }
        // read holds the last call's result, so a -1 from the first read or from the loop sets
        // eof, while a stop for space or the cap does not.
        if (read == -1) {
            this.eof = true;
        }
    }

    public static byte[] newBuffer() {
        return new byte[bufferSize];
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int available() throws IOException {
        byte[] buf = this.buffer;
        // Buffered bytes are reported first; the source is asked only when the buffer is empty and
        // end of stream has not been seen.
        if ((buf != null ? this.limit - this.position : 0) > 0) {
            return this.limit - this.position;
        }
        if (this.eof) {
            return 0;
        }
        return this.in.available();
    }

    @Override // java.io.FilterInputStream, java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        // A null source has nothing to close, but the buffer is still handed back.
        if (this.in != null) {
            super.close();
        }
        byte[] buf = this.buffer;
        if (buf == null) {
            return;
        }
        bufferPool.release(buf);
        // Cleared so a second close does not release the same array again.
        this.buffer = null;
    }

    public void clearEof() {
        // A stream built on a null source stays at end of stream.
        if (this.in != null) {
            this.eof = false;
        }
    }

    public void clearMark() {
        this.markPos = -1;
    }

    public byte[] ensureBuffer() {
        // Fails through Validate if called before the first fill or after close.
        Validate.notNull(this.buffer);
        return this.buffer;
    }

    public boolean isEof() {
        return this.eof;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read() throws IOException {
        // Refills only when the buffered range is empty; if fill yields nothing, because of end of
        // stream, a spent cap or a full buffer, -1 is returned.
        if (this.position >= this.limit) {
            fill();
            if (this.position >= this.limit) {
                return -1;
            }
        }
        byte[] buf = ensureBuffer();
        int pos = this.position;
        this.position = pos + 1;
        // Masks to 0..255 so a 0xFF byte is not confused with the -1 end marker.
        return buf[pos] & 255;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read(byte[] bytes, int offset, int length) throws IOException {
        Validate.notNull(bytes);
        // Written as length > bytes.length - offset so that offset + length cannot overflow int.
        if (offset < 0 || length < 0 || length > bytes.length - offset) {
            throw new IndexOutOfBoundsException();
        }
        // A zero-length request returns 0 without filling, even at end of stream.
        if (length == 0) {
            return 0;
        }
        int buffered = this.limit - this.position;
        if (buffered <= 0) {
            fill();
            buffered = this.limit - this.position;
        }
        // Never returns more than is buffered, so one call uses at most one fill; example: 10
        // bytes buffered and 64 asked gives 10.
        int min = Math.min(buffered, length);
        // Also reached when fill got nothing because maxRead is spent, which callers see as end of
        // stream.
        if (min <= 0) {
            return -1;
        }
        System.arraycopy(ensureBuffer(), this.position, bytes, offset, min);
        this.position += min;
        return min;
    }

    public void rewindToMark() throws IOException {
        int mark = this.markPos;
        // Without a mark this throws; a set mark stays valid across fills because compaction keeps
        // its bytes and shifts markPos.
        if (mark < 0) {
            throw new IOException("Resetting to invalid mark");
        }
        this.position = mark;
    }

    public void setMark() {
        // Bytes from this position on are kept by every later compaction until clearMark is
        // called.
        this.markPos = this.position;
    }

    public void setMaxRead(int max) {
        // Negative values clamp to 0, after which fill reads nothing more from the source.
        this.maxRead = Math.max(0, max);
    }
}
