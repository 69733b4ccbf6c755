package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * An interface for for decoding resources.
 *
 * @param <T> The type of the resource that will be decoded.
 * @param <Z> The type of the resource that will be returned.
 */
public interface ResourceDecoder<T, Z> {
  /**
   * Returns true if this decoder is capable of decoding the given source.
   *
   * @param source The source of the data that we have.
   * @param options Configuration options for this decode.
   */
  boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

  /**
   * Returns a new {@link Resource} containing the decoded output of width and height or null if the
   * resource could not be decoded.
   *
   * @param source The data from which to decode the resource.
   * @param width The target width of the decoded output.
   * @param height The target height of the decoded output.
   * @param options Configuration options for this decode.
   */
  @Nullable
  Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options options)
      throws IOException;
}
