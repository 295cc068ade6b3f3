/*
 * Gives Java code static read and write access to 32-byte native records laid out as
 * $struct$LAYOUT. Each field has one VarHandle built from the layout, a getter and setter for the
 * record at the segment's start, and an indexed pair that slices the segment at index times
 * sizeof, so the same handle reaches record i of an array. The three pointer fields go through
 * address var handles, so callers see MemoryAddress values rather than longs. Segments come from
 * allocate, allocateArray or ofAddress, and the only shared state is the final layout and handles.
 */
package opengl.glx.ubuntu.v20;

import java.lang.invoke.VarHandle;

import jdk.incubator.foreign.CLinker;
import jdk.incubator.foreign.MemoryAddress;
import jdk.incubator.foreign.MemoryHandles;
import jdk.incubator.foreign.MemoryLayout;
import jdk.incubator.foreign.MemorySegment;
import jdk.incubator.foreign.ResourceScope;
import jdk.incubator.foreign.SegmentAllocator;

/**
 * Static accessors for a native struct with the XExtData layout: one record of an extension's
 * data. Records form a list through next; XFontStruct.ext_data points at the first.
 */
public class _XExtData {

    /**
     * number at 0, a 32-bit pad, then three pointers at 8, 16 and 24: 32 bytes in all.
     * free_private is a function pointer, kept here as a plain address.
     */
    static final MemoryLayout $struct$LAYOUT = MemoryLayout.structLayout(
        CLinker.C_INT.withName("number"),
        MemoryLayout.paddingLayout(32),
        CLinker.C_POINTER.withName("next"),
        CLinker.C_POINTER.withName("free_private"),
        CLinker.C_POINTER.withName("private_data")
    );
    /**
     * The one shared layout; sizeof, both allocate pairs and ofAddress all size memory from it, so
     * a change here moves every offset and the array stride together.
     */
    public static MemoryLayout $LAYOUT() {
        return _XExtData.$struct$LAYOUT;
    }
    /**
     * Built from the path to number, this handle reads the int at offset 0 of the segment it is
     * given; a segment shorter than that int makes the access throw.
     */
    static final VarHandle number$VH = _XExtData.$struct$LAYOUT.varHandle(int.class, MemoryLayout.PathElement.groupElement("number"));
    public static VarHandle number$VH() {
        return _XExtData.number$VH;
    }
    /**
     * Reads the first record only; use the indexed overload for record i of an array.
     */
    public static int number$get(MemorySegment seg) {
        return (int)_XExtData.number$VH.get(seg);
    }
    public static void number$set(MemorySegment seg, int x) {
        _XExtData.number$VH.set(seg, x);
    }
    /**
     * Element i starts at i * 32. An out-of-range index makes asSlice throw
     * IndexOutOfBoundsException.
     */
    public static int number$get(MemorySegment seg, long index) {
        // Record 2 of an array gives a slice starting at 2 * 32 = 64, so number is read at byte 64
        // of seg.
        return (int)_XExtData.number$VH.get(seg.asSlice(index*_XExtData.sizeof()));
    }
    public static void number$set(MemorySegment seg, long index, int x) {
        _XExtData.number$VH.set(seg.asSlice(index*_XExtData.sizeof()), x);
    }
    /**
     * The inner handle reads the pointer as a long at offset 8; asAddressVarHandle wraps it so get
     * returns and set takes a MemoryAddress, which is why the getters cast to MemoryAddress.
     */
    static final VarHandle next$VH = MemoryHandles.asAddressVarHandle(_XExtData.$struct$LAYOUT.varHandle(long.class, MemoryLayout.PathElement.groupElement("next")));
    public static VarHandle next$VH() {
        return _XExtData.next$VH;
    }
    /**
     * Returns the raw address of the following record; pass it to ofAddress to read that record,
     * as the test does when it walks from a font to its second record.
     */
    public static MemoryAddress next$get(MemorySegment seg) {
        return (MemoryAddress)_XExtData.next$VH.get(seg);
    }
    public static void next$set(MemorySegment seg, MemoryAddress x) {
        _XExtData.next$VH.set(seg, x);
    }
    /**
     * Index 2 reads the pointer at 2 * 32 + 8 = 72 bytes into seg.
     */
    public static MemoryAddress next$get(MemorySegment seg, long index) {
        return (MemoryAddress)_XExtData.next$VH.get(seg.asSlice(index*_XExtData.sizeof()));
    }
    public static void next$set(MemorySegment seg, long index, MemoryAddress x) {
        _XExtData.next$VH.set(seg.asSlice(index*_XExtData.sizeof()), x);
    }
    /**
     * Offset 16, between next and private_data; it uses the same long-to-address wrapping as next.
     */
    static final VarHandle free_private$VH = MemoryHandles.asAddressVarHandle(_XExtData.$struct$LAYOUT.varHandle(long.class, MemoryLayout.PathElement.groupElement("free_private")));
    public static VarHandle free_private$VH() {
        return _XExtData.free_private$VH;
    }
    public static MemoryAddress free_private$get(MemorySegment seg) {
        return (MemoryAddress)_XExtData.free_private$VH.get(seg);
    }
    public static void free_private$set(MemorySegment seg, MemoryAddress x) {
        _XExtData.free_private$VH.set(seg, x);
    }
    public static MemoryAddress free_private$get(MemorySegment seg, long index) {
        return (MemoryAddress)_XExtData.free_private$VH.get(seg.asSlice(index*_XExtData.sizeof()));
    }
    public static void free_private$set(MemorySegment seg, long index, MemoryAddress x) {
        _XExtData.free_private$VH.set(seg.asSlice(index*_XExtData.sizeof()), x);
    }
    /**
     * Offset 24, the last eight bytes of the record, which the test checks by reading a long
     * there.
     */
    static final VarHandle private_data$VH = MemoryHandles.asAddressVarHandle(_XExtData.$struct$LAYOUT.varHandle(long.class, MemoryLayout.PathElement.groupElement("private_data")));
    public static VarHandle private_data$VH() {
        return _XExtData.private_data$VH;
    }
    public static MemoryAddress private_data$get(MemorySegment seg) {
        return (MemoryAddress)_XExtData.private_data$VH.get(seg);
    }
    public static void private_data$set(MemorySegment seg, MemoryAddress x) {
        _XExtData.private_data$VH.set(seg, x);
    }
    public static MemoryAddress private_data$get(MemorySegment seg, long index) {
        return (MemoryAddress)_XExtData.private_data$VH.get(seg.asSlice(index*_XExtData.sizeof()));
    }
    public static void private_data$set(MemorySegment seg, long index, MemoryAddress x) {
        _XExtData.private_data$VH.set(seg.asSlice(index*_XExtData.sizeof()), x);
    }
    /**
     * 32 for this layout; every indexed accessor multiplies by it to find its record.
     */
    public static long sizeof() { return _XExtData.$LAYOUT().byteSize(); }
    /**
     * The segment's lifetime follows the allocator that supplies it.
     */
    public static MemorySegment allocate(SegmentAllocator allocator) { return allocator.allocate(_XExtData.$LAYOUT()); }
    /**
     * SegmentAllocator.ofScope ties the segment to scope: closing the scope frees it, and any
     * later access throws IllegalStateException, as errorPaths in the test shows for another
     * struct.
     */
    public static MemorySegment allocate(ResourceScope scope) {
        return _XExtData.allocate(SegmentAllocator.ofScope(scope));
    }
    /**
     * A sequence of len records gives len * 32 bytes, for example 96 for len 3.
     */
    public static MemorySegment allocateArray(int len, SegmentAllocator allocator) {
        return allocator.allocate(MemoryLayout.sequenceLayout(len, _XExtData.$LAYOUT()));
    }
    public static MemorySegment allocateArray(int len, ResourceScope scope) {
        return _XExtData.allocateArray(len, SegmentAllocator.ofScope(scope));
    }
    /**
     * The view of one record at addr, such as XFontStruct.ext_data or another record's next.
     */
    public static MemorySegment ofAddress(MemoryAddress addr, ResourceScope scope) { return RuntimeHelper.asArray(addr, $LAYOUT(), 1, scope); }
}
