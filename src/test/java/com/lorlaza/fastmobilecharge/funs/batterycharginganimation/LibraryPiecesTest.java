/*
 * Checks several small helpers through their public calls, each test with its own input: a line
 * reader, an integer range, a cache key generator, AdConfig's byte escaper and the argument check
 * in MediaEventForwarder.create. Only the line reader test touches disk, through a TemporaryFolder
 * that JUnit creates and deletes around each test.
 */
package com.lorlaza.fastmobilecharge.funs.batterycharginganimation;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.ads.AdConfig;
import app.imagecache.CacheKeyGenerator;
import app.range.IntRange;
import app.ui.components.MediaEventForwarder;
import imagekey.CacheKey;
import io.lines.LineReader;
import m6.fq1;
import m6.hq1;
import m6.iq1;
import s6.r6_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/** The library pieces kept in the first commit, through the public calls their callers rely on. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void lineReaderReadsLfAndCrlfLinesThenThrowsEofException() throws Exception {
        File file = folder.newFile("lines");
        // An LF line, a CRLF line and a last line with no terminator.
        Files.write(file.toPath(), "first\nsecond\r\nrest".getBytes(StandardCharsets.US_ASCII));
        try (LineReader reader = new LineReader(new FileInputStream(file), StandardCharsets.US_ASCII)) {
            assertEquals("first", reader.readLine());
            assertEquals("second", reader.readLine());
            // The unterminated rest is never returned: the third read ends in EOFException.
            assertThrows(EOFException.class, reader::readLine);
        }
    }

    @Test
    public void intRangeUsesItsStartForEmptinessEqualityAndText() {
        // A start equal to the end counts as non-empty; a start above the end counts as empty.
        assertFalse(new IntRange(0, 0).isEmpty());
        assertTrue(new IntRange(5, 2).isEmpty());
        // Same end but a different start, so the two must not be equal.
        assertNotEquals(new IntRange(3, 5), new IntRange(0, 5));
        assertEquals("0..5", new IntRange(0, 5).toString());
    }

    @Test
    public void cacheKeyGeneratorGivesOneHexKeyPerKey() {
        CacheKeyGenerator generator = new CacheKeyGenerator();
        CacheKey first = digest -> digest.update("first".getBytes(StandardCharsets.UTF_8));
        CacheKey second = digest -> digest.update("second".getBytes(StandardCharsets.UTF_8));
        String key = generator.getSafeKey(first);
        // 64 lowercase hex digits, one pair for each byte of a 32-byte digest of the key.
        assertTrue(key.matches("[0-9a-f]{64}"));
        assertEquals(key, generator.getSafeKey(first));
        assertNotEquals(key, generator.getSafeKey(second));
    }

    @Test
    public void escapeBytesEscapesQuoteBackslashNewlineAndControlBytes() {
        byte[] bytes = {'a', '"', '\\', '\n', 27};
        // Quote, backslash and newline each get a leading backslash, byte 27 becomes the
        // three-digit octal escape \033, and 'a' stays as it is.
        assertEquals("a\\\"\\\\\\n\\033", AdConfig.escapeBytes(new r6_2(bytes)));
    }

    @Test
    public void mediaEventForwarderRejectsJavascriptTypesForANativeOwner() {
        // The call with iq1.NATIVE as third argument must throw; the one below with iq1.JAVASCRIPT
        // must return, and any exception from it fails the test.
        assertThrows(IllegalArgumentException.class,
                () -> MediaEventForwarder.create(null, hq1.DEFINED_BY_JAVASCRIPT, iq1.NATIVE, null));
        MediaEventForwarder.create(fq1.DEFINED_BY_JAVASCRIPT, hq1.DEFINED_BY_JAVASCRIPT, iq1.JAVASCRIPT, null);
    }
}
