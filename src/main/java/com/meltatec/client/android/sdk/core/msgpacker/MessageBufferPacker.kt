package com.meltatec.client.android.sdk.core.msgpacker

/**
 * In-memory MessagePack packer that writes into a growable byte buffer.
 *
 * Briefly:
 *  - `packMapHeader` / `packArrayHeader`: use the fix / 16-bit / 32-bit header forms.
 *  - `packLong`: selects the smallest form; negative values encode as
 *    `fixint`/`int8`/`int16`/`int32`/`int64`, non-negative as
 *    `fixint`/`uint8`/`uint16`/`uint32`/`uint64` (`0xcf`).
 *  - `packInt`: same smallest-form selection as `packLong`, without the 64-bit forms.
 *  - `packString`: UTF-8 bytes as `fixstr` for `count < 32`, else `str8` / `str16` / `str32`.
 *  - `packDouble` / `packFloat` are IEEE big-endian `float64` / `float32` (`0xcb` / `0xca`).
 */
class MessageBufferPacker(initialCapacity: Int = 100_000) {
    private var buffer = ByteArray(initialCapacity)
    private var position = 0

    /** Accumulated bytes. Aliases the internal buffer — valid until the next write. */
    fun buffer(): ByteArray = buffer

    /** Canonical array header: `fixarray` (`0x90 | n`, `n < 16`), `array16` (`0xdc` + u16), else `array32` (`0xdd` + u32). */
    fun packArrayHeader(size: Int) {
        // A negative size throws IllegalArgumentException before anything is written.
        require(size >= 0) { "array size must be >= 0" }
        when {
            // The count sits in the low nibble. For example, size 3 gives 0x93.
            size < 16 -> writeByte(0x90 or (size and 0x0F))
            size < 65536 -> { writeByte(0xdc); writeShortBE(size) }
            else -> { writeByte(0xdd); writeIntBE(size) }
        }
    }

    fun packBoolean(v: Boolean) = writeByte(if (v) 0xc3 else 0xc2)

    /**
     * The raw IEEE bits are written high byte first. For example, 1.0 gives 3f f0 00 00 00 00 00
     * 00.
     */
    fun packDouble(v: Double) { writeByte(0xcb); writeLongBE(v.toBits()) }

    fun packFloat(v: Float) { writeByte(0xca); writeIntBE(v.toBits()) }

    /** Canonical integer encoding — see class doc. */
    fun packInt(v: Int) {
        when {
            // Negative values outside fixint take the narrowest signed form. For example,
            // -33..-128 become int8.
            v < -32 -> when {
                v < Short.MIN_VALUE -> { writeByte(0xd2); writeIntBE(v) }      // int32
                v < Byte.MIN_VALUE -> { writeByte(0xd1); writeShortBE(v) }     // int16
                else -> { writeByte(0xd0); writeByte(v and 0xFF) }             // int8
            }
            // This covers -32..127 in one byte. Masking keeps the two's-complement low byte, so -1
            // is written as 0xff.
            v < 128 -> writeByte(v and 0xFF)                                   // fixint
            v < 256 -> { writeByte(0xcc); writeByte(v) }                       // uint8
            v < 65536 -> { writeByte(0xcd); writeShortBE(v) }                  // uint16
            else -> { writeByte(0xce); writeIntBE(v) }                         // uint32
        }
    }

    fun packLong(v: Long) {
        when {
            v < -32 -> when {
                v < Short.MIN_VALUE -> when {
                    // Only values below Int.MIN_VALUE need all eight bytes.
                    v < Int.MIN_VALUE -> { writeByte(0xd3); writeLongBE(v) }   // int64
                    else -> { writeByte(0xd2); writeIntBE(v.toInt()) }         // int32
                }
                v < Byte.MIN_VALUE -> { writeByte(0xd1); writeShortBE(v.toInt()) } // int16
                else -> { writeByte(0xd0); writeByte(v.toInt() and 0xFF) }     // int8
            }
            v < 128 -> writeByte(v.toInt() and 0xFF)                           // fixint
            v < 256 -> { writeByte(0xcc); writeByte(v.toInt()) }               // uint8
            v < 65536 -> { writeByte(0xcd); writeShortBE(v.toInt()) }          // uint16
            // Values up to 2^32-1 fit uint32. toInt() keeps the low 32 bits, which the reader
            // treats as unsigned.
            v < 4_294_967_296L -> { writeByte(0xce); writeIntBE(v.toInt()) }   // uint32
            else -> { writeByte(0xcf); writeLongBE(v) }                        // uint64
        }
    }

    /** Canonical map header: `fixmap` / `map16` / `map32`. */
    fun packMapHeader(size: Int) {
        require(size >= 0) { "map size must be >= 0" }
        when {
            // For example, size 5 gives 0x85.
            size < 16 -> writeByte(0x80 or (size and 0x0F))
            size < 65536 -> { writeByte(0xde); writeShortBE(size) }
            else -> { writeByte(0xdf); writeIntBE(size) }
        }
    }

    fun packNil() = writeByte(0xc0)

    fun packString(s: String) {
        val bytes = s.toByteArray(Charsets.UTF_8)
        when {
            // The header and payload are reserved in one step so the later write does not grow the
            // buffer again. For example, "hi" packs as 0xa2 0x68 0x69.
            bytes.size < 32 -> { ensureCapacity(bytes.size + 1); writeByte(0xa0 or bytes.size) }
            bytes.size < 256 -> { ensureCapacity(bytes.size + 2); writeByte(0xd9); writeByte(bytes.size) } // str8
            bytes.size < 65536 -> { ensureCapacity(bytes.size + 3); writeByte(0xda); writeShortBE(bytes.size) } // str16
            else -> { ensureCapacity(bytes.size + 5); writeByte(0xdb); writeIntBE(bytes.size) } // str32
        }
        writeBytes(bytes)
    }

    /** Resets for reuse without releasing the byte buffer. */
    fun reset() { position = 0 }

    /**
     * Bytes past this count in buffer() are stale, for example after reset().
     */
    fun size(): Int = position

    /** Snapshot of accumulated bytes (a copy safe to hand off). */
    fun toByteArray(): ByteArray = buffer.copyOf(position)

    // -- Byte primitives with capacity growth --

    private fun writeByte(b: Int) {
        ensureCapacity(1)
        buffer[position++] = b.toByte()
    }

    private fun writeBytes(src: ByteArray) {
        ensureCapacity(src.size)
        src.copyInto(buffer, destinationOffset = position)
        position += src.size
    }

    private fun writeShortBE(v: Int) {
        ensureCapacity(2)
        // 0x1234 is written as 0x12 then 0x34. Bits above 16 are dropped.
        buffer[position++] = ((v ushr 8) and 0xFF).toByte()
        buffer[position++] = (v and 0xFF).toByte()
    }

    private fun writeIntBE(v: Int) {
        ensureCapacity(4)
        buffer[position++] = ((v ushr 24) and 0xFF).toByte()
        buffer[position++] = ((v ushr 16) and 0xFF).toByte()
        buffer[position++] = ((v ushr 8) and 0xFF).toByte()
        buffer[position++] = (v and 0xFF).toByte()
    }

    private fun writeLongBE(v: Long) {
        ensureCapacity(8)
        buffer[position++] = ((v ushr 56) and 0xFF).toByte()
        buffer[position++] = ((v ushr 48) and 0xFF).toByte()
        buffer[position++] = ((v ushr 40) and 0xFF).toByte()
        buffer[position++] = ((v ushr 32) and 0xFF).toByte()
        buffer[position++] = ((v ushr 24) and 0xFF).toByte()
        buffer[position++] = ((v ushr 16) and 0xFF).toByte()
        buffer[position++] = ((v ushr 8) and 0xFF).toByte()
        buffer[position++] = (v and 0xFF).toByte()
    }

    private fun ensureCapacity(additional: Int) {
        val required = position + additional
        if (required <= buffer.size) return
        var newSize = buffer.size
        // Capacity doubles until the request fits. For example, 100_000 bytes needing 100_001 grow
        // to 200_000.
        while (newSize < required) newSize = newSize shl 1
        // This swaps in a new array, so an array returned earlier by buffer() stops seeing later
        // writes.
        buffer = buffer.copyOf(newSize)
    }
}
