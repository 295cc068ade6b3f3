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
 * {@snippet :
 * typedef struct {
 *     int type;                       //     offset(0)(4))
 *     Display* display;               //     offset(8)(8))
 *     unsigned long resourceid;       //     offset(16)(8))
 *     unsigned long serial;           //     offset(24)(8))
 *     unsigned char error_code;       //     offset(32)(1))
 *     unsigned char request_code;     //     offset(33)(1))
 *     unsigned char minor_code;       //     offset(34)(1))
 * } XErrorEvent;
 * }
 */
public class XErrorEvent {

    /**
     * Matches the C struct byte for byte on 64-bit Linux. The 4-byte pad after type puts display
     * at offset 8, which pointer alignment requires. The chars sit at 32..34. The trailing 5-byte
     * pad rounds the size from 35 up to 40, a multiple of the 8-byte alignment. Dropping either
     * pad shifts the field offsets or the array stride away from what native code expects.
     */
    static final  MemoryLayout $struct$LAYOUT = MemoryLayout.structLayout(
        CLinker.C_INT.withName("type"),
        MemoryLayout.paddingLayout(32),
        CLinker.C_POINTER.withName("display"),
        CLinker.C_LONG.withName("resourceid"),
        CLinker.C_LONG.withName("serial"),
        CLinker.C_CHAR.withName("error_code"),
        CLinker.C_CHAR.withName("request_code"),
        CLinker.C_CHAR.withName("minor_code"),
        MemoryLayout.paddingLayout(40)
    );

    /**
     * The layout of this struct
     */
    public static MemoryLayout $LAYOUT() {
        // The layout is immutable, so every caller can share this one instance.
        return $struct$LAYOUT;
    }
    /**
     * The handle is looked up once by field name. If the withName entry is renamed, this throws
     * during class initialisation and the whole class becomes unusable.
     */
    static final VarHandle type$VH = $struct$LAYOUT.varHandle(int.class, MemoryLayout.PathElement.groupElement("type"));

    /**
     * The offset(0L(4))) variable handle
     */
    public static VarHandle type$VH() {
        return type$VH;
    }

    /**
     * Getter for field:
     * {@snippet :
     * int type;
     * }
     */
    public static int type$get(MemorySegment seg) {
        // The int cast fixes the call-site type to (MemorySegment)int so the signature-polymorphic
        // get matches the handle exactly. It throws if seg is too short for the field or its scope
        // is closed.
        return (int)type$VH.get(seg);
    }

    /**
     * Setter for field:
     * {@snippet :
     * int type;
     * }
     */
    public static void type$set(MemorySegment seg, int x) {
        type$VH.set(seg, x);
    }

    /**
     * Treats seg as an array of structs with a 40-byte stride, so index 2 reads type at byte 80. A
     * negative index, or one past the segment end, makes asSlice throw.
     */
    public static int type$get(MemorySegment seg, long index) {
        return (int)type$VH.get(seg.asSlice(index*sizeof()));
    }

    public static void type$set(MemorySegment seg, long index, int x) {
        type$VH.set(seg.asSlice(index*sizeof()), x);
    }
    /**
     * The pointer is stored as a 64-bit long and adapted to MemoryAddress. The value is neither
     * checked nor dereferenced here.
     */
    static final VarHandle display$VH = MemoryHandles.asAddressVarHandle($struct$LAYOUT.varHandle(long.class, MemoryLayout.PathElement.groupElement("display")));

    /**
     * The offset(8L(8))) variable handle
     */
    public static VarHandle display$VH() {
        return display$VH;
    }

    /**
     * Getter for field:
     * {@snippet :
     * Display* display;
     * }
     */
    public static MemoryAddress display$get(MemorySegment seg) {
        return (MemoryAddress)display$VH.get(seg);
    }

    /**
     * Setter for field:
     * {@snippet :
     * Display* display;
     * }
     */
    public static void display$set(MemorySegment seg, MemoryAddress x) {
        display$VH.set(seg, x);
    }

    public static MemoryAddress display$get(MemorySegment seg, long index) {
        // Same 40-byte stride: display of element 1 is read from byte 48.
        return (MemoryAddress)display$VH.get(seg.asSlice(index*sizeof()));
    }

    public static void display$set(MemorySegment seg, long index, MemoryAddress x) {
        display$VH.set(seg.asSlice(index*sizeof()), x);
    }
    /**
     * C unsigned long is 8 bytes here but is read as a signed Java long. Ids at or above 2^63 come
     * back negative, so compare them with Long.compareUnsigned.
     */
    static final VarHandle resourceid$VH = $struct$LAYOUT.varHandle(long.class, MemoryLayout.PathElement.groupElement("resourceid"));

    /**
     * The offset(16L(8))) variable handle
     */
    public static VarHandle resourceid$VH() {
        return resourceid$VH;
    }

    /**
     * Getter for field:
     * {@snippet :
     * unsigned long resourceid;
     * }
     */
    public static long resourceid$get(MemorySegment seg) {
        return (long)resourceid$VH.get(seg);
    }

    /**
     * Setter for field:
     * {@snippet :
     * unsigned long resourceid;
     * }
     */
    public static void resourceid$set(MemorySegment seg, long x) {
        resourceid$VH.set(seg, x);
    }

    public static long resourceid$get(MemorySegment seg, long index) {
        return (long)resourceid$VH.get(seg.asSlice(index*sizeof()));
    }

    public static void resourceid$set(MemorySegment seg, long index, long x) {
        resourceid$VH.set(seg.asSlice(index*sizeof()), x);
    }
    /**
     * Same signedness rule as resourceid: a serial past 2^63 reads as negative.
     */
    static final VarHandle serial$VH = $struct$LAYOUT.varHandle(long.class, MemoryLayout.PathElement.groupElement("serial"));

    /**
     * The offset(24L(8))) variable handle
     */
    public static VarHandle serial$VH() {
        return serial$VH;
    }

    /**
     * Getter for field:
     * {@snippet :
     * unsigned long serial;
     * }
     */
    public static long serial$get(MemorySegment seg) {
        return (long)serial$VH.get(seg);
    }

    /**
     * Setter for field:
     * {@snippet :
     * unsigned long serial;
     * }
     */
    public static void serial$set(MemorySegment seg, long x) {
        serial$VH.set(seg, x);
    }

    public static long serial$get(MemorySegment seg, long index) {
        return (long)serial$VH.get(seg.asSlice(index*sizeof()));
    }

    public static void serial$set(MemorySegment seg, long index, long x) {
        serial$VH.set(seg.asSlice(index*sizeof()), x);
    }
    /**
     * unsigned char maps to byte, so codes 128..255 read as negative values. Byte.toUnsignedInt
     * recovers them, e.g. 200 reads as -56.
     */
    static final VarHandle error_code$VH = $struct$LAYOUT.varHandle(byte.class, MemoryLayout.PathElement.groupElement("error_code"));

    /**
     * The offset(32L(1))) variable handle
     */
    public static VarHandle error_code$VH() {
        return error_code$VH;
    }

    /**
     * Getter for field:
     * {@snippet :
     * unsigned char error_code;
     * }
     */
    public static byte error_code$get(MemorySegment seg) {
        return (byte)error_code$VH.get(seg);
    }

    /**
     * Setter for field:
     * {@snippet :
     * unsigned char error_code;
     * }
     */
    public static void error_code$set(MemorySegment seg, byte x) {
        error_code$VH.set(seg, x);
    }

    public static byte error_code$get(MemorySegment seg, long index) {
        return (byte)error_code$VH.get(seg.asSlice(index*sizeof()));
    }

    public static void error_code$set(MemorySegment seg, long index, byte x) {
        error_code$VH.set(seg.asSlice(index*sizeof()), x);
    }
    static final VarHandle request_code$VH = $struct$LAYOUT.varHandle(byte.class, MemoryLayout.PathElement.groupElement("request_code"));

    /**
     * The offset(33L(1))) variable handle
     */
    public static VarHandle request_code$VH() {
        return request_code$VH;
    }

    /**
     * Getter for field:
     * {@snippet :
     * unsigned char request_code;
     * }
     */
    public static byte request_code$get(MemorySegment seg) {
        return (byte)request_code$VH.get(seg);
    }

    /**
     * Setter for field:
     * {@snippet :
     * unsigned char request_code;
     * }
     */
    public static void request_code$set(MemorySegment seg, byte x) {
        request_code$VH.set(seg, x);
    }

    public static byte request_code$get(MemorySegment seg, long index) {
        return (byte)request_code$VH.get(seg.asSlice(index*sizeof()));
    }

    public static void request_code$set(MemorySegment seg, long index, byte x) {
        request_code$VH.set(seg.asSlice(index*sizeof()), x);
    }
    static final VarHandle minor_code$VH = $struct$LAYOUT.varHandle(byte.class, MemoryLayout.PathElement.groupElement("minor_code"));

    /**
     * The offset(34L(1))) variable handle
     */
    public static VarHandle minor_code$VH() {
        return minor_code$VH;
    }

    /**
     * Getter for field:
     * {@snippet :
     * unsigned char minor_code;
     * }
     */
    public static byte minor_code$get(MemorySegment seg) {
        return (byte)minor_code$VH.get(seg);
    }

    /**
     * Setter for field:
     * {@snippet :
     * unsigned char minor_code;
     * }
     */
    public static void minor_code$set(MemorySegment seg, byte x) {
        minor_code$VH.set(seg, x);
    }

    public static byte minor_code$get(MemorySegment seg, long index) {
        return (byte)minor_code$VH.get(seg.asSlice(index*sizeof()));
    }

    public static void minor_code$set(MemorySegment seg, long index, byte x) {
        minor_code$VH.set(seg.asSlice(index*sizeof()), x);
    }

    /**
     * The size (in bytes) of this struct
     */
    public static long sizeof() { return $LAYOUT().byteSize(); }

    /**
     * Allocate a segment of size {@code $LAYOUT().byteSize()} using {@code allocator}
     */
    public static MemorySegment allocate(SegmentAllocator allocator) {
        // The segment's lifetime is whatever the allocator gives it. Accessors only work while
        // that memory is alive.
        return allocator.allocate($LAYOUT());
    }

    /**
     * Allocate a segment of size {@code $LAYOUT().byteSize()} in {@code scope}
     */
    public static MemorySegment allocate(ResourceScope scope) {
        // The segment is freed when scope closes. Any accessor used on it after that throws.
        return allocate(SegmentAllocator.ofScope(scope));
    }

    /**
     * Allocate an array of size {@code $LAYOUT().byteSize() * len} using {@code allocator}
     */
    public static MemorySegment allocateArray(int len, SegmentAllocator allocator) {
        // The size is len * 40 bytes, e.g. len 3 gives 120, laid out to suit the indexed
        // accessors. A negative len throws.
        return allocator.allocate(MemoryLayout.sequenceLayout(len, $LAYOUT()));
    }

    /**
     * Allocate an array of size {@code $LAYOUT().byteSize() * len} in {@code scope}
     */
    public static MemorySegment allocateArray(int len, ResourceScope scope) {
        return allocateArray(len, SegmentAllocator.ofScope(scope));
    }


    /**
     * Reinterprets the address, answering a segment of size {@code $LAYOUT().byteSize()}
     */
    public static MemorySegment ofAddress(MemoryAddress addr, ResourceScope scope) { return RuntimeHelper.asArray(addr, $LAYOUT(), 1, scope); }
}
