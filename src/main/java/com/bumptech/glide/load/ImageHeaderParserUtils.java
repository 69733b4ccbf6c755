package com.bumptech.glide.load;

import android.os.Build.VERSION_CODES;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * A set of utility methods for {@link ImageHeaderParser}s.
 */
public final class ImageHeaderParserUtils {

    /**
     * Adapter that lets one loop in getOrientationInternal try any orientation lookup, whatever the
     * source type; it may throw IOException.
     */
    @FunctionalInterface
    private interface OrientationReader {
        int getOrientation(ImageHeaderParser parser) throws IOException;
    }

    /**
     * Returns the orientation for the given {@link InputStream}, wrapping it in a
     * {@link RecyclableBufferedInputStream} backed by the given {@link ArrayPool}
     * if it does not support mark.
     *
     * @param parsers    The ordered {@link List} of {@link ImageHeaderParser}s
     *                   used to parse the orientation.
     * @param is         The {@link InputStream} to parse the orientation from.
     * @param byteArrayPool The pool to obtain the byte array for reading the image
     *                   header.
     */
    public static int getOrientation(
            @NonNull List<ImageHeaderParser> parsers,
            @Nullable InputStream is,
            @NonNull ArrayPool byteArrayPool) throws IOException {
        // A null stream gives -1, the same value getOrientationInternal returns when no parser knows
        // the orientation.
        if (is == null) {
            return -1;
        }

        final InputStream markableStream;
        // Streams that already support mark are used as they are; other streams are buffered from
        // the pool so that reset works.
        if (is.markSupported()) {
            markableStream = is;
        } else {
            markableStream = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // Mark limit of 5 MiB; each parser resets the stream to this mark.
        final int MARK_POSITION = 5 * 1024 * 1024;
        // Every parser must read within this limit of 5 * 1024 * 1024 = 5,242,880 bytes, or the
        // reset after it can fail.
        markableStream.mark(MARK_POSITION);

        return getOrientationInternal(
                parsers,
                parser -> {
                    try {
                        return parser.getOrientation(markableStream, byteArrayPool);
                    } finally {
                        // Reset runs even if the parser throws, so the next parser starts reading
                        // at the marked start of the header.
                        markableStream.reset();
                    }
                });
    }

    /**
     * Returns the orientation for the given {@link ByteBuffer}.
     *
     * <p> Note - see {@link #getOrientation(List, InputStream,
     * ArrayPool)} for parsing orientations from an {@link InputStream}. </p>
     *
     * @param parsers    The ordered {@link List} of {@link ImageHeaderParser}s
     *                   used to parse the orientation.
     * @param byteBuffer The {@link ByteBuffer} to parse the orientation from.
     * @param byteArrayPool The pool to obtain the byte array for reading the image.
     */
    public static int getOrientation(
            @NonNull List<ImageHeaderParser> parsers,
            @Nullable ByteBuffer byteBuffer,
            @NonNull ArrayPool byteArrayPool) throws IOException {
        // A null buffer gives -1 and no parser is asked.
        if (byteBuffer == null) {
            return -1;
        }
        // The same buffer goes to each parser in turn, and it is not rewound between them here.
        return getOrientationInternal(parsers, parser -> parser.getOrientation(byteBuffer, byteArrayPool));
    }

    /**
     * Each parser gets a new buffered stream over the descriptor, so no mark limit applies.
     */
    @RequiresApi(VERSION_CODES.LOLLIPOP)
    public static int getOrientation(
            @NonNull List<ImageHeaderParser> parsers,
            @NonNull final ParcelFileDescriptorRewinder is,
            @NonNull final ArrayPool byteArrayPool) throws IOException {
        return getOrientationInternal(
                parsers,
                parser -> {
                    InputStream inputStream = null;
                    try {
                        // The rewinder's rewindAndGet() is called before each stream is opened and
                        // again in the finally block, so each parser reads the descriptor from where
                        // rewindAndGet() leaves it.
                        inputStream = new RecyclableBufferedInputStream(
                                new FileInputStream(is.rewindAndGet().getFileDescriptor()), byteArrayPool);
                        return parser.getOrientation(inputStream, byteArrayPool);
                    } finally {
                        // Close errors are swallowed so that they cannot hide the parser's result
                        // or its exception.
                        try {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                        } catch (IOException e) {
                            // Do nothing.
                        }
                        is.rewindAndGet();
                    }
                });
    }

    // Returns the first result other than -1 (unknown orientation), or -1.
    private static int getOrientationInternal(
            @NonNull List<ImageHeaderParser> parsers,
            OrientationReader orientationParser) throws IOException {
        //noinspection ForLoopReplaceableByForEach
        final int size = parsers.size();
        // Parsers are tried in list order and the first known result wins. An empty list gives -1,
        // and any IOException stops the search.
        for (int i = 0; i < size; i++) {
            final ImageHeaderParser parser = parsers.get(i);
            final int result = orientationParser.getOrientation(parser);
            if (result != -1) {
                return result;
            }
        }

        return -1;
    }

    /**
     * Returns the {@link ImageType} for the given {@link InputStream}, wrapping it
     * in a {@link RecyclableBufferedInputStream} backed by the given
     * {@link ArrayPool} if it does not support mark.
     *
     * @param parsers       The ordered {@link List} of {@link ImageHeaderParser}s
     *                      used to parse the type.
     * @param is            The {@link InputStream} to parse the type from.
     * @param byteArrayPool The pool to obtain the byte array for reading the image
     *                      header.
     */
    @NonNull
    public static ImageType getType(
            @NonNull List<ImageHeaderParser> parsers,
            @Nullable InputStream is,
            @NonNull ArrayPool byteArrayPool) throws IOException {
        // A null stream gives UNKNOWN, matching the result when no parser recognises the data.
        if (is == null) {
            return ImageType.UNKNOWN;
        }

        final InputStream markableStream;
        if (is.markSupported()) {
            markableStream = is;
        } else {
            markableStream = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // Mark limit of 5 MiB; each parser resets the stream to this mark.
        final int MARK_POSITION = 5 * 1024 * 1024;
        // Same 5 MiB mark as the orientation path; a parser that reads past it makes reset fail.
        markableStream.mark(MARK_POSITION);

        return getTypeInternal(
                parsers,
                parser -> {
                    try {
                        return parser.getType(markableStream);
                    } finally {
                        // Reset runs even on failure, so each parser sees the header from the
                        // marked start.
                        markableStream.reset();
                    }
                });
    }

    /**
     * Returns the {@link ImageType} for the given {@link ByteBuffer}.
     *
     * <p> Note - see
     * {@link #getType(List, InputStream,
     * ArrayPool)} for parsing types from an {@link InputStream}. </p>
     *
     * @param parsers    The ordered {@link List} of {@link ImageHeaderParser}s
     *                   used to parse the type.
     * @param byteBuffer The {@link ByteBuffer} to parse the type from.
     */
    @NonNull
    public static ImageType getType(
            @NonNull List<ImageHeaderParser> parsers,
            @Nullable ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageType.UNKNOWN;
        }

        // The buffer is shared by all parsers, and its position is not restored here.
        return getTypeInternal(parsers, parser -> parser.getType(byteBuffer));
    }

    @NonNull
    @RequiresApi(VERSION_CODES.LOLLIPOP)
    public static ImageType getType(
            @NonNull List<ImageHeaderParser> parsers,
            @NonNull final ParcelFileDescriptorRewinder is,
            @NonNull final ArrayPool byteArrayPool) throws IOException {
        // A fresh stream is opened per parser and closed afterwards, with the rewinder's
        // rewindAndGet() called before and after.
        return getTypeInternal(
                parsers,
                parser -> {
                    InputStream inputStream = null;
                    try {
                        inputStream = new RecyclableBufferedInputStream(
                                new FileInputStream(is.rewindAndGet().getFileDescriptor()), byteArrayPool);
                        return parser.getType(inputStream);
                    } finally {
                        try {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                        } catch (IOException e) {
                            // Do nothing.
                        }
                        is.rewindAndGet();
                    }
                });
    }

    @NonNull
    private static ImageType getTypeInternal(
            @NonNull List<ImageHeaderParser> parsers,
            TypeReader typeParser) throws IOException {
        //noinspection ForLoopReplaceableByForEach
        final int size = parsers.size();
        // The first parser giving a type other than UNKNOWN decides the result. An empty list
        // gives UNKNOWN.
        for (int i = 0; i < size; i++) {
            final ImageHeaderParser parser = parsers.get(i);
            final ImageType result = typeParser.getType(parser);
            if (result != ImageType.UNKNOWN) {
                return result;
            }
        }

        return ImageType.UNKNOWN;
    }

    /**
     * Typed counterpart of OrientationReader for lookups that return an ImageType.
     */
    @FunctionalInterface
    private interface TypeReader {
        @NonNull
        ImageType getType(ImageHeaderParser parser) throws IOException;
    }
}
