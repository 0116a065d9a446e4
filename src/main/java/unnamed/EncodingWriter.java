package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

/**
 * Writes the given data to the given output file using the given {@link Encoder} and
 * {@link Options}.
 *
 * @param <DataType> The type of data that will be written.
 */
public class EncodingWriter<DataType> implements DiskCache.Writer {

    /**
     * Set once, so every write uses the same data and options.
     */
    public final Encoder<DataType> encoder;
    public final DataType data;
    public final Options options;

    public EncodingWriter(Encoder<DataType> encoder, DataType data, Options options) {
        this.encoder = encoder;
        this.data = data;
        this.options = options;
    }

    @Override
    public boolean write(@NonNull File file) {
        // The encoder's flag is returned as is. False tells the disk cache that the write did not
        // succeed.
        return encoder.encode(data, file, options);
    }
}
