/*
 * Lays out a 24-byte native struct holding an int count and two pointers, and gives get/set access
 * to them through VarHandles derived from one static layout. Accessors work at the segment start
 * or, when given an index, on a slice at index times sizeof(). The pointer fields are only read or
 * written as addresses; nothing here follows them.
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

public class XOMFontInfo {

    /**
     * num_font sits at 0 and is followed by 32 bits of padding. That padding puts font_struct_list
     * on an 8-byte boundary at 8, with font_name_list at 16, for 24 bytes total.
     */
    static final MemoryLayout $struct$LAYOUT = MemoryLayout.structLayout(
        CLinker.C_INT.withName("num_font"),
        MemoryLayout.paddingLayout(32),
        CLinker.C_POINTER.withName("font_struct_list"),
        CLinker.C_POINTER.withName("font_name_list")
    );
    public static MemoryLayout $LAYOUT() {
        return XOMFontInfo.$struct$LAYOUT;
    }
    static final VarHandle num_font$VH = XOMFontInfo.$struct$LAYOUT.varHandle(int.class, MemoryLayout.PathElement.groupElement("num_font"));
    public static VarHandle num_font$VH() {
        return XOMFontInfo.num_font$VH;
    }
    public static int num_font$get(MemorySegment seg) {
        return (int)XOMFontInfo.num_font$VH.get(seg);
    }
    public static void num_font$set(MemorySegment seg, int x) {
        XOMFontInfo.num_font$VH.set(seg, x);
    }
    /**
     * Element 1 of an array starts at byte 24, so its num_font is read there. An index beyond the
     * segment throws IndexOutOfBoundsException.
     */
    public static int num_font$get(MemorySegment seg, long index) {
        return (int)XOMFontInfo.num_font$VH.get(seg.asSlice(index*XOMFontInfo.sizeof()));
    }
    public static void num_font$set(MemorySegment seg, long index, int x) {
        XOMFontInfo.num_font$VH.set(seg.asSlice(index*XOMFontInfo.sizeof()), x);
    }
    /**
     * The long-carrier handle on the pointer slot is turned into an address handle, so values
     * cross as MemoryAddress. num_font is not used here to check the lists.
     */
    static final VarHandle font_struct_list$VH = MemoryHandles.asAddressVarHandle(XOMFontInfo.$struct$LAYOUT.varHandle(long.class, MemoryLayout.PathElement.groupElement("font_struct_list")));
    public static VarHandle font_struct_list$VH() {
        return XOMFontInfo.font_struct_list$VH;
    }
    public static MemoryAddress font_struct_list$get(MemorySegment seg) {
        return (MemoryAddress)XOMFontInfo.font_struct_list$VH.get(seg);
    }
    public static void font_struct_list$set(MemorySegment seg, MemoryAddress x) {
        XOMFontInfo.font_struct_list$VH.set(seg, x);
    }
    public static MemoryAddress font_struct_list$get(MemorySegment seg, long index) {
        return (MemoryAddress)XOMFontInfo.font_struct_list$VH.get(seg.asSlice(index*XOMFontInfo.sizeof()));
    }
    public static void font_struct_list$set(MemorySegment seg, long index, MemoryAddress x) {
        XOMFontInfo.font_struct_list$VH.set(seg.asSlice(index*XOMFontInfo.sizeof()), x);
    }
    static final VarHandle font_name_list$VH = MemoryHandles.asAddressVarHandle(XOMFontInfo.$struct$LAYOUT.varHandle(long.class, MemoryLayout.PathElement.groupElement("font_name_list")));
    public static VarHandle font_name_list$VH() {
        return XOMFontInfo.font_name_list$VH;
    }
    public static MemoryAddress font_name_list$get(MemorySegment seg) {
        return (MemoryAddress)XOMFontInfo.font_name_list$VH.get(seg);
    }
    public static void font_name_list$set(MemorySegment seg, MemoryAddress x) {
        XOMFontInfo.font_name_list$VH.set(seg, x);
    }
    public static MemoryAddress font_name_list$get(MemorySegment seg, long index) {
        return (MemoryAddress)XOMFontInfo.font_name_list$VH.get(seg.asSlice(index*XOMFontInfo.sizeof()));
    }
    public static void font_name_list$set(MemorySegment seg, long index, MemoryAddress x) {
        XOMFontInfo.font_name_list$VH.set(seg.asSlice(index*XOMFontInfo.sizeof()), x);
    }
    /**
     * This is the stride used by the indexed accessors and by allocateArray.
     */
    public static long sizeof() { return XOMFontInfo.$LAYOUT().byteSize(); }
    public static MemorySegment allocate(SegmentAllocator allocator) { return allocator.allocate(XOMFontInfo.$LAYOUT()); }
    public static MemorySegment allocate(ResourceScope scope) {
        return XOMFontInfo.allocate(SegmentAllocator.ofScope(scope));
    }
    /**
     * With len 0 the requested sequence layout is zero bytes long. A negative len is rejected when
     * that layout is built.
     */
    public static MemorySegment allocateArray(int len, SegmentAllocator allocator) {
        return allocator.allocate(MemoryLayout.sequenceLayout(len, XOMFontInfo.$LAYOUT()));
    }
    public static MemorySegment allocateArray(int len, ResourceScope scope) {
        return XOMFontInfo.allocateArray(len, SegmentAllocator.ofScope(scope));
    }
    /**
     * Passes a count of 1 with this layout to RuntimeHelper.asArray, so the returned segment is
     * meant to span a single struct.
     */
    public static MemorySegment ofAddress(MemoryAddress addr, ResourceScope scope) { return RuntimeHelper.asArray(addr, $LAYOUT(), 1, scope); }
}
