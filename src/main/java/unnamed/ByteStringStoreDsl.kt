/*
 * Wraps a ByteStringStore protobuf builder in a DSL scope, where calls change the builder until
 * build() returns the message.
 */
package unnamed

import com.google.protobuf.ByteString
import com.google.protobuf.kotlin.ProtoDslMarker

@ProtoDslMarker
class ByteStringStoreDsl private constructor(
    private val builder: ByteStringStoreOuterClass.ByteStringStore.Builder
) {
    fun build(): ByteStringStoreOuterClass.ByteStringStore = builder.build()

    companion object {
        @JvmName("_create")
        fun _create(builder: ByteStringStoreOuterClass.ByteStringStore.Builder): ByteStringStoreDsl =
            ByteStringStoreDsl(builder)
    }

    /**
     * Each call sets the data field again, so only the last value reaches build().
     */
    fun addValue(value: ByteString) {
        builder.setData(value)
    }

}
