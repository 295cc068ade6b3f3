/*
 * Checks the struct accessors against C memory offsets by writing through setters into new
 * segments, reading raw bytes at fixed offsets with MemoryAccess, and reading values back through
 * ofAddress views. Most tests allocate two or three structs, so the indexed overloads are checked
 * to land at index times struct size. Each test opens its own confined scope in
 * try-with-resources, so its memory is freed at the end and no test shares memory with another.
 * Later tests cover the event union buffer, following pointers between records, and the errors for
 * an out-of-range index and a closed scope.
 */
package opengl.glx.ubuntu.v20;

import static jdk.incubator.foreign.MemoryAccess.getByteAtOffset;
import static jdk.incubator.foreign.MemoryAccess.getIntAtOffset;
import static jdk.incubator.foreign.MemoryAccess.getLongAtOffset;
import static jdk.incubator.foreign.MemoryAccess.getShortAtOffset;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import jdk.incubator.foreign.MemoryAddress;
import jdk.incubator.foreign.MemorySegment;
import jdk.incubator.foreign.ResourceScope;
import org.junit.jupiter.api.Test;

/**
 * Each test writes through the setters, checks the bytes at the C offsets, and reads the same
 * memory again through ofAddress, as a caller does with memory that native code handed over.
 */
class StructAccessorsTest {

    @Test
    void errorEvent() {
        // The scope closes at the end of the block, after every view made from it has been read.
        try (ResourceScope scope = ResourceScope.newConfinedScope()) {
            MemorySegment arr = XErrorEvent.allocateArray(2, scope);
            XErrorEvent.display$set(arr, MemoryAddress.ofLong(0x1000));
            XErrorEvent.resourceid$set(arr, 0x2a00001L);
            XErrorEvent.serial$set(arr, 77);
            // Index 1 of a 40-byte struct puts error_code at 40 + 32 = 72, which the raw read
            // below checks.
            XErrorEvent.error_code$set(arr, 1, (byte) 200);
            XErrorEvent.minor_code$set(arr, 1, (byte) 3);
            assertEquals(0x1000, getLongAtOffset(arr, 8));
            assertEquals(0x2a00001L, getLongAtOffset(arr, 16));
            assertEquals(77, getLongAtOffset(arr, 24));
            assertEquals((byte) 200, getByteAtOffset(arr, 40 + 32));
            assertEquals(3, getByteAtOffset(arr, 40 + 34));
            // addOffset(40) points at the second struct, so the view reads its fields at their
            // usual offsets.
            MemorySegment second = XErrorEvent.ofAddress(arr.address().addOffset(40), scope);
            assertEquals(200, Byte.toUnsignedInt(XErrorEvent.error_code$get(second)));
            // serial was written at index 0, so the view from the array's start must see 77.
            assertEquals(77, XErrorEvent.serial$get(XErrorEvent.ofAddress(arr.address(), scope)));
        }
    }

    /**
     * min_bounds and max_bounds are 12-byte nested structs of six shorts, at offsets 56 and 68;
     * they are filled by copying a short array into each slice rather than through field setters.
     */
    @Test
    void fontStruct() {
        try (ResourceScope scope = ResourceScope.newConfinedScope()) {
            MemorySegment arr = XFontStruct.allocateArray(2, scope);
            XFontStruct.default_char$set(arr, 32);
            XFontStruct.n_properties$set(arr, 5);
            XFontStruct.per_char$set(arr, MemoryAddress.ofLong(0x3000));
            XFontStruct.ascent$set(arr, 11);
            XFontStruct.descent$set(arr, 1, 4);
            MemorySegment min = XFontStruct.min_bounds$slice(arr);
            // Six shorts make 12 bytes, the slice's size; copyFrom throws if the source is larger
            // than the slice.
            min.copyFrom(MemorySegment.ofArray(new short[] {-1, 9, 8, 12, 3, 0}));
            MemorySegment max = XFontStruct.max_bounds$slice(arr);
            max.copyFrom(MemorySegment.ofArray(new short[] {0, 14, 16, 13, 4, 7}));
            assertEquals(32, getIntAtOffset(arr, 40));
            assertEquals(5, getIntAtOffset(arr, 44));
            assertEquals(-1, getShortAtOffset(arr, 56));
            assertEquals(3, getShortAtOffset(arr, 64));
            assertEquals(0, getShortAtOffset(arr, 68));
            assertEquals(7, getShortAtOffset(arr, 78));
            assertEquals(0x3000, getLongAtOffset(arr, 80));
            assertEquals(11, getIntAtOffset(arr, 88));
            // The second font's descent is at 96 + 92, so one font struct is 96 bytes.
            assertEquals(4, getIntAtOffset(arr, 96 + 92));
            MemorySegment view = XFontStruct.ofAddress(arr.address(), scope);
            // 12 is the fourth short of min_bounds, 6 bytes in, at absolute offset 62.
            assertEquals(12, getShortAtOffset(XFontStruct.min_bounds$slice(view), 6));
            assertEquals(16, getShortAtOffset(XFontStruct.max_bounds$slice(view), 4));
            assertEquals(0x3000, XFontStruct.per_char$get(view).toRawLongValue());
        }
    }

    /**
     * XMappingEvent is 56 bytes, so index 2 starts at 2 * 56 = 112 and its count is at 112 + 48 =
     * 160.
     */
    @Test
    void mappingEvent() {
        try (ResourceScope scope = ResourceScope.newConfinedScope()) {
            MemorySegment arr = XMappingEvent.allocateArray(3, scope);
            XMappingEvent.type$set(arr, 34);
            XMappingEvent.serial$set(arr, 9);
            XMappingEvent.send_event$set(arr, 1);
            XMappingEvent.display$set(arr, MemoryAddress.ofLong(0x1000));
            XMappingEvent.window$set(arr, 0x400001L);
            XMappingEvent.request$set(arr, 1);
            XMappingEvent.first_keycode$set(arr, 8);
            XMappingEvent.count$set(arr, 2, 248);
            assertEquals(34, getIntAtOffset(arr, 0));
            assertEquals(9, getLongAtOffset(arr, 8));
            // send_event is an int at 16, after the 8-byte serial.
            assertEquals(1, getIntAtOffset(arr, 16));
            assertEquals(0x1000, getLongAtOffset(arr, 24));
            assertEquals(0x400001L, getLongAtOffset(arr, 32));
            assertEquals(1, getIntAtOffset(arr, 40));
            assertEquals(8, getIntAtOffset(arr, 44));
            assertEquals(248, getIntAtOffset(arr, 112 + 48));
            assertEquals(248, XMappingEvent.count$get(XMappingEvent.ofAddress(arr.address().addOffset(112), scope)));
            assertEquals(8, XMappingEvent.first_keycode$get(XMappingEvent.ofAddress(arr.address(), scope)));
        }
    }

    /**
     * XNoExposeEvent is 48 bytes: drawable at 32, major_code at 40, minor_code at 44, so the
     * second minor_code is at 48 + 44.
     */
    @Test
    void noExposeEvent() {
        try (ResourceScope scope = ResourceScope.newConfinedScope()) {
            MemorySegment arr = XNoExposeEvent.allocateArray(2, scope);
            XNoExposeEvent.type$set(arr, 14);
            XNoExposeEvent.drawable$set(arr, 0x600002L);
            XNoExposeEvent.major_code$set(arr, 62);
            XNoExposeEvent.minor_code$set(arr, 1, 5);
            assertEquals(14, getIntAtOffset(arr, 0));
            assertEquals(0x600002L, getLongAtOffset(arr, 32));
            assertEquals(62, getIntAtOffset(arr, 40));
            assertEquals(5, getIntAtOffset(arr, 48 + 44));
            assertEquals(5, XNoExposeEvent.minor_code$get(XNoExposeEvent.ofAddress(arr.address().addOffset(48), scope)));
            assertEquals(0x600002L, XNoExposeEvent.drawable$get(XNoExposeEvent.ofAddress(arr.address(), scope)));
        }
    }

    /**
     * XOMFontInfo is 24 bytes: num_font at 0, then two pointers at 8 and 16, so the second
     * font_name_list is at 24 + 16.
     */
    @Test
    void omFontInfo() {
        try (ResourceScope scope = ResourceScope.newConfinedScope()) {
            MemorySegment arr = XOMFontInfo.allocateArray(2, scope);
            XOMFontInfo.num_font$set(arr, 2);
            XOMFontInfo.font_struct_list$set(arr, MemoryAddress.ofLong(0x5000));
            XOMFontInfo.font_name_list$set(arr, 1, MemoryAddress.ofLong(0x6000));
            assertEquals(2, getIntAtOffset(arr, 0));
            assertEquals(0x5000, getLongAtOffset(arr, 8));
            assertEquals(0x6000, getLongAtOffset(arr, 24 + 16));
            assertEquals(0x6000, XOMFontInfo.font_name_list$get(XOMFontInfo.ofAddress(arr.address().addOffset(24), scope)).toRawLongValue());
            assertEquals(2, XOMFontInfo.num_font$get(XOMFontInfo.ofAddress(arr.address(), scope)));
        }
    }

    /**
     * type written through XMappingEvent at offset 0 is what XEvent.type$get reads, because the
     * event's members share offset 0 in the 192-byte buffer.
     */
    @Test
    void eventBufferIsReadThroughTheMemberForItsType() {
        try (ResourceScope scope = ResourceScope.newConfinedScope()) {
            MemorySegment buf = XEvent.allocate(scope);
            assertEquals(192, buf.byteSize());
            XMappingEvent.type$set(buf, 34);
            XMappingEvent.window$set(buf, 0x400001L);
            XMappingEvent.count$set(buf, 248);
            assertEquals(34, XEvent.type$get(buf));
            assertEquals(0x400001L, XMappingEvent.window$get(buf));
            assertEquals(248, XMappingEvent.count$get(XEvent.ofAddress(buf.address(), scope)));
            MemorySegment two = XEvent.allocateArray(2, scope);
            // Index 1 of a two-event array is at 1 * 192 = 192.
            XEvent.type$set(two, 1, 14);
            assertEquals(14, getIntAtOffset(two, 192));
        }
    }

    /**
     * Builds a two-record chain in Java memory, font.ext_data to first and first.next to second,
     * then walks it back with two ofAddress calls.
     */
    @Test
    void extensionRecordsAreFollowedFromTheFont() {
        try (ResourceScope scope = ResourceScope.newConfinedScope()) {
            MemorySegment first = XExtData.allocate(scope);
            MemorySegment second = XExtData.allocate(scope);
            XExtData.number$set(second, 7);
            XExtData.private_data$set(second, MemoryAddress.ofLong(0x7000));
            XExtData.next$set(first, second.address());
            MemorySegment font = XFontStruct.allocate(scope);
            XFontStruct.ext_data$set(font, first.address());
            MemorySegment rec = XExtData.ofAddress(XFontStruct.ext_data$get(font), scope);
            rec = XExtData.ofAddress(XExtData.next$get(rec), scope);
            assertEquals(7, XExtData.number$get(rec));
            assertEquals(0x7000, XExtData.private_data$get(rec).toRawLongValue());
            // private_data lies in the last 8 bytes of the 32-byte record.
            assertEquals(0x7000, getLongAtOffset(second, 24));
        }
    }

    /**
     * Reading count at index 2 of a two-element array goes past its end and throws
     * IndexOutOfBoundsException.
     */
    @Test
    void errorPaths() {
        // Declared outside the try so the segment outlives its scope; once the scope closes, any
        // access through it throws IllegalStateException.
        MemorySegment closed;
        try (ResourceScope scope = ResourceScope.newConfinedScope()) {
            MemorySegment arr = XMappingEvent.allocateArray(2, scope);
            assertThrows(IndexOutOfBoundsException.class, () -> XMappingEvent.count$get(arr, 2));
            closed = XErrorEvent.allocate(scope);
        }
        assertThrows(IllegalStateException.class, () -> XErrorEvent.type$get(closed));
    }
}
