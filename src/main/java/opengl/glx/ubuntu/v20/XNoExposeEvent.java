/*
 * Maps a 48-byte native struct of seven named fields onto foreign memory, assuming 8-byte C longs
 * and pointers. A static layout fixes each field's offset, and per-field VarHandles derived from
 * it back typed getters and setters. Those accessors work either at the segment start or at
 * element index of a packed array. Allocation helpers and sizeof() read the same layout, so all
 * offsets stay in step.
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

public class XNoExposeEvent {

    /**
     * Offsets are type 0, serial 8, send_event 16, display 24, drawable 32, major_code 40 and
     * minor_code 44. The two 32-bit paddings put serial and display on 8-byte boundaries. The
     * total of 48 is already a multiple of 8, so no trailing padding is needed.
     */
    static final MemoryLayout $struct$LAYOUT = MemoryLayout.structLayout(
        CLinker.C_INT.withName("type"),
        MemoryLayout.paddingLayout(32),
        CLinker.C_LONG.withName("serial"),
        CLinker.C_INT.withName("send_event"),
        MemoryLayout.paddingLayout(32),
        CLinker.C_POINTER.withName("display"),
        CLinker.C_LONG.withName("drawable"),
        CLinker.C_INT.withName("major_code"),
        CLinker.C_INT.withName("minor_code")
    );
    public static MemoryLayout $LAYOUT() {
        return XNoExposeEvent.$struct$LAYOUT;
    }
    /**
     * This handle must be declared after $struct$LAYOUT, because static fields initialize top to
     * bottom and the layout would otherwise still be null here.
     */
    static final VarHandle type$VH = XNoExposeEvent.$struct$LAYOUT.varHandle(int.class, MemoryLayout.PathElement.groupElement("type"));
    public static VarHandle type$VH() {
        return XNoExposeEvent.type$VH;
    }
    public static int type$get(MemorySegment seg) {
        return (int)XNoExposeEvent.type$VH.get(seg);
    }
    public static void type$set(MemorySegment seg, int x) {
        XNoExposeEvent.type$VH.set(seg, x);
    }
    /**
     * Slicing at index*sizeof() moves to the element's start, and the handle then adds the field
     * offset. Index 1 begins at byte 48. An index beyond the segment throws
     * IndexOutOfBoundsException.
     */
    public static int type$get(MemorySegment seg, long index) {
        return (int)XNoExposeEvent.type$VH.get(seg.asSlice(index*XNoExposeEvent.sizeof()));
    }
    public static void type$set(MemorySegment seg, long index, int x) {
        XNoExposeEvent.type$VH.set(seg.asSlice(index*XNoExposeEvent.sizeof()), x);
    }
    static final VarHandle serial$VH = XNoExposeEvent.$struct$LAYOUT.varHandle(long.class, MemoryLayout.PathElement.groupElement("serial"));
    public static VarHandle serial$VH() {
        return XNoExposeEvent.serial$VH;
    }
    public static long serial$get(MemorySegment seg) {
        return (long)XNoExposeEvent.serial$VH.get(seg);
    }
    public static void serial$set(MemorySegment seg, long x) {
        XNoExposeEvent.serial$VH.set(seg, x);
    }
    public static long serial$get(MemorySegment seg, long index) {
        return (long)XNoExposeEvent.serial$VH.get(seg.asSlice(index*XNoExposeEvent.sizeof()));
    }
    public static void serial$set(MemorySegment seg, long index, long x) {
        XNoExposeEvent.serial$VH.set(seg.asSlice(index*XNoExposeEvent.sizeof()), x);
    }
    static final VarHandle send_event$VH = XNoExposeEvent.$struct$LAYOUT.varHandle(int.class, MemoryLayout.PathElement.groupElement("send_event"));
    public static VarHandle send_event$VH() {
        return XNoExposeEvent.send_event$VH;
    }
    public static int send_event$get(MemorySegment seg) {
        return (int)XNoExposeEvent.send_event$VH.get(seg);
    }
    public static void send_event$set(MemorySegment seg, int x) {
        XNoExposeEvent.send_event$VH.set(seg, x);
    }
    public static int send_event$get(MemorySegment seg, long index) {
        return (int)XNoExposeEvent.send_event$VH.get(seg.asSlice(index*XNoExposeEvent.sizeof()));
    }
    public static void send_event$set(MemorySegment seg, long index, int x) {
        XNoExposeEvent.send_event$VH.set(seg.asSlice(index*XNoExposeEvent.sizeof()), x);
    }
    /**
     * The long-carrier handle on the pointer slot is wrapped by asAddressVarHandle, so the value
     * crosses the API as a MemoryAddress rather than a long.
     */
    static final VarHandle display$VH = MemoryHandles.asAddressVarHandle(XNoExposeEvent.$struct$LAYOUT.varHandle(long.class, MemoryLayout.PathElement.groupElement("display")));
    public static VarHandle display$VH() {
        return XNoExposeEvent.display$VH;
    }
    public static MemoryAddress display$get(MemorySegment seg) {
        return (MemoryAddress)XNoExposeEvent.display$VH.get(seg);
    }
    public static void display$set(MemorySegment seg, MemoryAddress x) {
        XNoExposeEvent.display$VH.set(seg, x);
    }
    public static MemoryAddress display$get(MemorySegment seg, long index) {
        return (MemoryAddress)XNoExposeEvent.display$VH.get(seg.asSlice(index*XNoExposeEvent.sizeof()));
    }
    public static void display$set(MemorySegment seg, long index, MemoryAddress x) {
        XNoExposeEvent.display$VH.set(seg.asSlice(index*XNoExposeEvent.sizeof()), x);
    }
    /**
     * drawable is a C long stored at offset 32 and is read as a Java long without conversion.
     */
    static final VarHandle drawable$VH = XNoExposeEvent.$struct$LAYOUT.varHandle(long.class, MemoryLayout.PathElement.groupElement("drawable"));
    public static VarHandle drawable$VH() {
        return XNoExposeEvent.drawable$VH;
    }
    public static long drawable$get(MemorySegment seg) {
        return (long)XNoExposeEvent.drawable$VH.get(seg);
    }
    public static void drawable$set(MemorySegment seg, long x) {
        XNoExposeEvent.drawable$VH.set(seg, x);
    }
    public static long drawable$get(MemorySegment seg, long index) {
        return (long)XNoExposeEvent.drawable$VH.get(seg.asSlice(index*XNoExposeEvent.sizeof()));
    }
    public static void drawable$set(MemorySegment seg, long index, long x) {
        XNoExposeEvent.drawable$VH.set(seg.asSlice(index*XNoExposeEvent.sizeof()), x);
    }
    static final VarHandle major_code$VH = XNoExposeEvent.$struct$LAYOUT.varHandle(int.class, MemoryLayout.PathElement.groupElement("major_code"));
    public static VarHandle major_code$VH() {
        return XNoExposeEvent.major_code$VH;
    }
    public static int major_code$get(MemorySegment seg) {
        return (int)XNoExposeEvent.major_code$VH.get(seg);
    }
    public static void major_code$set(MemorySegment seg, int x) {
        XNoExposeEvent.major_code$VH.set(seg, x);
    }
    /**
     * Traced example: major_code of element 3 sits at 3*48 + 40, which is byte 184 of seg.
     */
    public static int major_code$get(MemorySegment seg, long index) {
        return (int)XNoExposeEvent.major_code$VH.get(seg.asSlice(index*XNoExposeEvent.sizeof()));
    }
    public static void major_code$set(MemorySegment seg, long index, int x) {
        XNoExposeEvent.major_code$VH.set(seg.asSlice(index*XNoExposeEvent.sizeof()), x);
    }
    static final VarHandle minor_code$VH = XNoExposeEvent.$struct$LAYOUT.varHandle(int.class, MemoryLayout.PathElement.groupElement("minor_code"));
    public static VarHandle minor_code$VH() {
        return XNoExposeEvent.minor_code$VH;
    }
    public static int minor_code$get(MemorySegment seg) {
        return (int)XNoExposeEvent.minor_code$VH.get(seg);
    }
    public static void minor_code$set(MemorySegment seg, int x) {
        XNoExposeEvent.minor_code$VH.set(seg, x);
    }
    public static int minor_code$get(MemorySegment seg, long index) {
        return (int)XNoExposeEvent.minor_code$VH.get(seg.asSlice(index*XNoExposeEvent.sizeof()));
    }
    public static void minor_code$set(MemorySegment seg, long index, int x) {
        XNoExposeEvent.minor_code$VH.set(seg.asSlice(index*XNoExposeEvent.sizeof()), x);
    }
    /**
     * This size is the stride for all indexed accessors and for allocateArray.
     */
    public static long sizeof() { return XNoExposeEvent.$LAYOUT().byteSize(); }
    public static MemorySegment allocate(SegmentAllocator allocator) { return allocator.allocate(XNoExposeEvent.$LAYOUT()); }
    /**
     * The segment's lifetime is bound to scope; closing the scope makes later accesses fail.
     */
    public static MemorySegment allocate(ResourceScope scope) {
        return XNoExposeEvent.allocate(SegmentAllocator.ofScope(scope));
    }
    /**
     * Reserves len back-to-back structs, so len 4 needs 192 bytes. A negative len is rejected when
     * the sequence layout is built.
     */
    public static MemorySegment allocateArray(int len, SegmentAllocator allocator) {
        return allocator.allocate(MemoryLayout.sequenceLayout(len, XNoExposeEvent.$LAYOUT()));
    }
    public static MemorySegment allocateArray(int len, ResourceScope scope) {
        return XNoExposeEvent.allocateArray(len, SegmentAllocator.ofScope(scope));
    }
    /**
     * Hands this layout and a count of 1 to RuntimeHelper.asArray, so the result is meant to cover
     * one struct.
     */
    public static MemorySegment ofAddress(MemoryAddress addr, ResourceScope scope) { return RuntimeHelper.asArray(addr, $LAYOUT(), 1, scope); }
}
