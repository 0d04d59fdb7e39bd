/*
 * Checks that the ByteStringStore DSL keeps a single value and that the built message survives a
 * serialize-and-parse round trip.
 */
package unnamed

import com.google.protobuf.ByteString
import org.junit.Assert.assertEquals
import org.junit.Test

class ByteStringStoreDslTest {

    @Test
    fun lastValueIsKeptAndRoundTrips() {
        val dsl = ByteStringStoreDsl._create(ByteStringStoreOuterClass.ByteStringStore.newBuilder())
        dsl.addValue(ByteString.copyFromUtf8("first"))
        dsl.addValue(ByteString.copyFromUtf8("second"))
        val store = dsl.build()

        // After two addValue calls, data holds only the later value.
        assertEquals(ByteString.copyFromUtf8("second"), store.data)
        assertEquals(store, ByteStringStoreOuterClass.ByteStringStore.parseFrom(store.toByteArray()))
    }
}
