/*
 * Describes a 56-byte native struct of nine named fields and reads or writes those fields inside
 * foreign-memory segments; the size assumes 8-byte C longs and pointers, as the padding does. One
 * static layout is built first, and each field's VarHandle is derived from it by name. Every
 * getter and setter goes through those handles. Plain accessors address the struct at the start of
 * a segment, while indexed accessors first slice the segment at index times sizeof() to reach one
 * element of a packed array. The allocation helpers size memory from the same layout, so offsets,
 * handles and sizes always agree.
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

public class XMappingEvent {

    /**
     * The explicit 32-bit paddings keep each 8-byte member on an 8-byte boundary, as C alignment
     * does. That puts type at 0, serial at 8, send_event at 16, display at 24, window at 32,
     * request at 40, first_keycode at 44 and count at 48. The trailing padding rounds 52 up to 56
     * so array elements stay aligned. Dropping any padding shifts every later offset and misreads
     * native data.
     */
    static final MemoryLayout $struct$LAYOUT = MemoryLayout.structLayout(
        CLinker.C_INT.withName("type"),
        MemoryLayout.paddingLayout(32),
        CLinker.C_LONG.withName("serial"),
        CLinker.C_INT.withName("send_event"),
        MemoryLayout.paddingLayout(32),
        CLinker.C_POINTER.withName("display"),
        CLinker.C_LONG.withName("window"),
        CLinker.C_INT.withName("request"),
        CLinker.C_INT.withName("first_keycode"),
        CLinker.C_INT.withName("count"),
        MemoryLayout.paddingLayout(32)
    );
    public static MemoryLayout $LAYOUT() {
        return XMappingEvent.$struct$LAYOUT;
    }
    /**
     * Static initializers run in textual order, so this handle must stay below $struct$LAYOUT. It
     * resolves the field offset once, by group element name; a name that doesn't match the layout
     * fails class initialization.
     */
    static final VarHandle type$VH = XMappingEvent.$struct$LAYOUT.varHandle(int.class, MemoryLayout.PathElement.groupElement("type"));
    public static VarHandle type$VH() {
        return XMappingEvent.type$VH;
    }
    public static int type$get(MemorySegment seg) {
        return (int)XMappingEvent.type$VH.get(seg);
    }
    public static void type$set(MemorySegment seg, int x) {
        XMappingEvent.type$VH.set(seg, x);
    }
    /**
     * The index counts structs, not bytes. Index 2 slices at 2*56 = 112, so type is read at byte
     * 112 of seg. If the slice offset runs past the segment's end, asSlice throws
     * IndexOutOfBoundsException.
     */
    public static int type$get(MemorySegment seg, long index) {
        return (int)XMappingEvent.type$VH.get(seg.asSlice(index*XMappingEvent.sizeof()));
    }
    public static void type$set(MemorySegment seg, long index, int x) {
        XMappingEvent.type$VH.set(seg.asSlice(index*XMappingEvent.sizeof()), x);
    }
    static final VarHandle serial$VH = XMappingEvent.$struct$LAYOUT.varHandle(long.class, MemoryLayout.PathElement.groupElement("serial"));
    public static VarHandle serial$VH() {
        return XMappingEvent.serial$VH;
    }
    public static long serial$get(MemorySegment seg) {
        return (long)XMappingEvent.serial$VH.get(seg);
    }
    public static void serial$set(MemorySegment seg, long x) {
        XMappingEvent.serial$VH.set(seg, x);
    }
    public static long serial$get(MemorySegment seg, long index) {
        return (long)XMappingEvent.serial$VH.get(seg.asSlice(index*XMappingEvent.sizeof()));
    }
    public static void serial$set(MemorySegment seg, long index, long x) {
        XMappingEvent.serial$VH.set(seg.asSlice(index*XMappingEvent.sizeof()), x);
    }
    static final VarHandle send_event$VH = XMappingEvent.$struct$LAYOUT.varHandle(int.class, MemoryLayout.PathElement.groupElement("send_event"));
    public static VarHandle send_event$VH() {
        return XMappingEvent.send_event$VH;
    }
    public static int send_event$get(MemorySegment seg) {
        return (int)XMappingEvent.send_event$VH.get(seg);
    }
    public static void send_event$set(MemorySegment seg, int x) {
        XMappingEvent.send_event$VH.set(seg, x);
    }
    public static int send_event$get(MemorySegment seg, long index) {
        return (int)XMappingEvent.send_event$VH.get(seg.asSlice(index*XMappingEvent.sizeof()));
    }
    public static void send_event$set(MemorySegment seg, long index, int x) {
        XMappingEvent.send_event$VH.set(seg.asSlice(index*XMappingEvent.sizeof()), x);
    }
    /**
     * The pointer field is accessed through a long-carrier handle, which asAddressVarHandle
     * converts. Callers therefore get and pass MemoryAddress values instead of raw longs.
     */
    static final VarHandle display$VH = MemoryHandles.asAddressVarHandle(XMappingEvent.$struct$LAYOUT.varHandle(long.class, MemoryLayout.PathElement.groupElement("display")));
    public static VarHandle display$VH() {
        return XMappingEvent.display$VH;
    }
    public static MemoryAddress display$get(MemorySegment seg) {
        return (MemoryAddress)XMappingEvent.display$VH.get(seg);
    }
    public static void display$set(MemorySegment seg, MemoryAddress x) {
        XMappingEvent.display$VH.set(seg, x);
    }
    public static MemoryAddress display$get(MemorySegment seg, long index) {
        return (MemoryAddress)XMappingEvent.display$VH.get(seg.asSlice(index*XMappingEvent.sizeof()));
    }
    public static void display$set(MemorySegment seg, long index, MemoryAddress x) {
        XMappingEvent.display$VH.set(seg.asSlice(index*XMappingEvent.sizeof()), x);
    }
    static final VarHandle window$VH = XMappingEvent.$struct$LAYOUT.varHandle(long.class, MemoryLayout.PathElement.groupElement("window"));
    public static VarHandle window$VH() {
        return XMappingEvent.window$VH;
    }
    public static long window$get(MemorySegment seg) {
        return (long)XMappingEvent.window$VH.get(seg);
    }
    public static void window$set(MemorySegment seg, long x) {
        XMappingEvent.window$VH.set(seg, x);
    }
    public static long window$get(MemorySegment seg, long index) {
        return (long)XMappingEvent.window$VH.get(seg.asSlice(index*XMappingEvent.sizeof()));
    }
    public static void window$set(MemorySegment seg, long index, long x) {
        XMappingEvent.window$VH.set(seg.asSlice(index*XMappingEvent.sizeof()), x);
    }
    static final VarHandle request$VH = XMappingEvent.$struct$LAYOUT.varHandle(int.class, MemoryLayout.PathElement.groupElement("request"));
    public static VarHandle request$VH() {
        return XMappingEvent.request$VH;
    }
    public static int request$get(MemorySegment seg) {
        return (int)XMappingEvent.request$VH.get(seg);
    }
    public static void request$set(MemorySegment seg, int x) {
        XMappingEvent.request$VH.set(seg, x);
    }
    public static int request$get(MemorySegment seg, long index) {
        return (int)XMappingEvent.request$VH.get(seg.asSlice(index*XMappingEvent.sizeof()));
    }
    public static void request$set(MemorySegment seg, long index, int x) {
        XMappingEvent.request$VH.set(seg.asSlice(index*XMappingEvent.sizeof()), x);
    }
    static final VarHandle first_keycode$VH = XMappingEvent.$struct$LAYOUT.varHandle(int.class, MemoryLayout.PathElement.groupElement("first_keycode"));
    public static VarHandle first_keycode$VH() {
        return XMappingEvent.first_keycode$VH;
    }
    public static int first_keycode$get(MemorySegment seg) {
        return (int)XMappingEvent.first_keycode$VH.get(seg);
    }
    public static void first_keycode$set(MemorySegment seg, int x) {
        XMappingEvent.first_keycode$VH.set(seg, x);
    }
    public static int first_keycode$get(MemorySegment seg, long index) {
        return (int)XMappingEvent.first_keycode$VH.get(seg.asSlice(index*XMappingEvent.sizeof()));
    }
    public static void first_keycode$set(MemorySegment seg, long index, int x) {
        XMappingEvent.first_keycode$VH.set(seg.asSlice(index*XMappingEvent.sizeof()), x);
    }
    static final VarHandle count$VH = XMappingEvent.$struct$LAYOUT.varHandle(int.class, MemoryLayout.PathElement.groupElement("count"));
    public static VarHandle count$VH() {
        return XMappingEvent.count$VH;
    }
    public static int count$get(MemorySegment seg) {
        return (int)XMappingEvent.count$VH.get(seg);
    }
    public static void count$set(MemorySegment seg, int x) {
        XMappingEvent.count$VH.set(seg, x);
    }
    /**
     * Traced example: the count of element 2 lies at slice offset 112 plus field offset 48, which
     * is byte 160 of seg.
     */
    public static int count$get(MemorySegment seg, long index) {
        return (int)XMappingEvent.count$VH.get(seg.asSlice(index*XMappingEvent.sizeof()));
    }
    public static void count$set(MemorySegment seg, long index, int x) {
        XMappingEvent.count$VH.set(seg.asSlice(index*XMappingEvent.sizeof()), x);
    }
    /**
     * Recomputed from the layout on each call. Every indexed accessor and array allocation depends
     * on it, so it must equal the native struct size.
     */
    public static long sizeof() { return XMappingEvent.$LAYOUT().byteSize(); }
    /**
     * The returned segment is exactly one struct long.
     */
    public static MemorySegment allocate(SegmentAllocator allocator) { return allocator.allocate(XMappingEvent.$LAYOUT()); }
    /**
     * Memory comes from an allocator bound to scope, so the segment is no longer accessible once
     * that scope is closed.
     */
    public static MemorySegment allocate(ResourceScope scope) {
        return XMappingEvent.allocate(SegmentAllocator.ofScope(scope));
    }
    /**
     * Reserves len contiguous structs, so len 3 gives 3*56 = 168 bytes. A negative len is rejected
     * when the sequence layout is built.
     */
    public static MemorySegment allocateArray(int len, SegmentAllocator allocator) {
        return allocator.allocate(MemoryLayout.sequenceLayout(len, XMappingEvent.$LAYOUT()));
    }
    public static MemorySegment allocateArray(int len, ResourceScope scope) {
        return XMappingEvent.allocateArray(len, SegmentAllocator.ofScope(scope));
    }
    /**
     * Passes a count of 1 with this layout to RuntimeHelper.asArray, so only index 0 is meant for
     * use with the indexed accessors on the result.
     */
    public static MemorySegment ofAddress(MemoryAddress addr, ResourceScope scope) { return RuntimeHelper.asArray(addr, $LAYOUT(), 1, scope); }
}
