package io.lines;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Reads lines from a byte stream through an 8192-byte buffer. All state is guarded by the stream's
 * monitor.
 */
public final class LineReader implements Closeable {
  private static final byte CR = (byte) '\r';
  private static final byte LF = (byte) '\n';

  public final InputStream inputStream;
  public final Charset charset;

  /*
   * Buffered data is stored in {@code buf}. As long as no exception occurs, 0 <= pos <= end
   * and the data in the range [pos,end) is buffered for reading. At end of input, if there is
   * an unterminated line, we set end == -1, otherwise end == pos. If the underlying
   * {@code inputStream} throws an {@code IOException}, end may remain as either pos or -1.
   */
  public byte[] buf;
  public int pos;
  public int end;

  /**
   * Constructs a new {@code LineReader} with the specified charset.
   *
   * @param inputStream the {@code InputStream} from which to read characters.
   * @param charset the charset used to decode bytes.
   * @throws NullPointerException if {@code charset} is null.
   * @throws IllegalArgumentException if the specified encoding is not supported
   */
  public LineReader(FileInputStream inputStream, Charset charset) {
    if (charset == null) {
      throw new NullPointerException();
    }
    // Only US-ASCII is accepted. Any other charset throws.
    if (!charset.equals(StandardCharsets.US_ASCII)) {
      throw new IllegalArgumentException("Unsupported encoding");
    }
    this.inputStream = inputStream;
    this.charset = charset;
    this.buf = new byte[8192];
  }

  /**
   * Closes the reader by closing the underlying {@code InputStream} and
   * marking this reader as closed.
   *
   * @throws IOException if an error occurs while closing the underlying {@code InputStream}.
   */
  public void close() throws IOException {
    synchronized (inputStream) {
      // A null buf marks the reader closed, so a second close does nothing and the stream is
      // closed once.
      if (buf != null) {
        buf = null;
        inputStream.close();
      }
    }
  }

  /**
   * Reads the next line. A line ends with {@code "\n"} or {@code "\r\n"}.
   * The line does not include the newline sequence.
   *
   * @return the contents of the line, not including any line-termination
   * characters.
   * @throws EOFException if the end of the stream is reached before a line ends.
   * @throws IOException if the {@code LineReader} is closed, an I/O error
   * occurs, or {@code InputStream#read(byte[], int, int) inputStream.read} throws
   * an {@code IOException}.
   */
  public String readLine() throws IOException {
    synchronized (inputStream) {
      if (buf == null) {
        throw new IOException("LineReader is closed");
      }
      // Read more data if we are at the end of the buffered data
      // (end == pos, or end == -1 after an earlier failed read).
      if (pos >= end) {
        // End of input at a line start throws EOFException rather than returning null.
        int result = inputStream.read(buf, 0, buf.length);
        if (result == -1) {
          throw new EOFException();
        }
        pos = 0;
        end = result;
      }
      // Try to find LF in the buffered data and return the line if successful.
      for (int i = pos; i != end; ++i) {
        if (buf[i] == LF) {
          // Strip a CR only if it lies inside this line. For "ab\r\n" with pos 0, the LF at 3
          // gives lineEnd 2 and "ab".
          int lineEnd = (i != pos && buf[i - 1] == CR) ? i - 1 : i;
          String res = new String(buf, pos, lineEnd - pos, charset.name());
          pos = i + 1;
          return res;
        }
      }

      // Let's anticipate up to 80 characters on top of those already read.
      ByteArrayOutputStream out =
          new ByteArrayOutputStream(end - pos + 80) {
            @Override
            public String toString() {
              // A CR from a CRLF split across reads is already in out, so it is dropped here.
              // "ab\r" followed by "\n" yields "ab".
              int length = (count > 0 && buf[count - 1] == CR) ? count - 1 : count;
              try {
                return new String(buf, 0, length, charset.name());
              } catch (UnsupportedEncodingException e) {
                throw new AssertionError(e); // Since we control the charset this will never happen.
              }
            }
          };

      while (true) {
        out.write(buf, pos, end - pos);
        // Mark unterminated line in case the read throws EOFException or IOException.
        end = -1;
        int result = inputStream.read(buf, 0, buf.length);
        // A partial line at end of input is not returned; EOFException is thrown with end left at
        // -1.
        if (result == -1) {
          throw new EOFException();
        }
        pos = 0;
        end = result;
        // Try to find LF in the buffered data and return the line if successful.
        for (int i = pos; i != end; ++i) {
          if (buf[i] == LF) {
            // An LF at the start of the new chunk adds nothing, because the line is already in
            // out.
            if (i != pos) {
              out.write(buf, pos, i - pos);
            }
            pos = i + 1;
            return out.toString();
          }
        }
      }
    }
  }
}
