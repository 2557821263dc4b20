/*
 * Measures elapsed wall-clock time against one stored start timestamp, startMillis, read from
 * System.currentTimeMillis. Restarting, resetting and backdating write that field, the elapsed and
 * threshold queries read it, and restartIfElapsed and tryCheck test first and reset only on
 * success. The static helpers lazily look up method handles and link call sites through
 * CallSiteBootstrap, and keep the first stored result, or the LinkageError it raised, in a
 * per-slot atomic cell that later calls reuse. Several timing methods evaluate branches built from
 * zI() and may call those resolvers before doing their real work.
 */
package valrito;

import java.lang.invoke.MethodType;
import unnamed.ScrambleAliasException;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.CallSite;

import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

/**
 * The class is final, and every timing method works only on the instance's startMillis, so
 * separate instances time independently.
 */
public final class Stopwatch
{
	/**
	 * Epoch milliseconds of the current interval's start; elapsed values are the current time
	 * minus this, so a wall-clock adjustment can make them jump or go negative.
	 */
	private long startMillis;
	

	/**
	 * Each entry combines zI() with two constants, so the values are fixed only when the class
	 * initializes; the decoder method below reads keys[0].
	 */
	private static int[] keys = {u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x50ae3b4d ^ 0xffc8b711, u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9b2d530f ^ 0x6536217b, u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x79502ff0 ^ 0x6c6bdd7a, u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5498e258 ^ 0x46681f0a};

	
	/**
	 * 時間を測る
	 */
	public Stopwatch()
	{
		// Timing starts at construction, so a new instance reports about zero elapsed.
		startMillis = System.currentTimeMillis();
	}

	
	/**
	 * 時間をリセットする
	 */
	public void restart()
	{
		// Moves the start to now and does not accumulate earlier intervals; the same write happens
		// in reset.
		startMillis = System.currentTimeMillis();
	}

	
	/**
	 * 経過時間を返す
	 * @return 経過時間 (ミリ秒)
	 */
	public long elapsedMillis()
	{

		// Plain long subtraction, for example start 10000 and now 10750 gives 750.
		return (System.currentTimeMillis() - startMillis);
	}

	
	/**
	 * 経過時間を調べる
	 * @param millis 経過時間 (ミリ秒)
	 * @return millis ミリ秒経過したかの結果
	 */
	public boolean hasElapsed(final double millis)
	{

		// The long result is widened to double before comparing, so fractional thresholds work:
		// elapsed 1500 passes for 1500.0 and 1499.5, any zero or negative threshold passes at
		// once, and NaN never passes.
		return ((elapsedMillis() >= millis));
	}

	
	/**
	 * 経過時間を調べて、経過していれば時間をリセットする
	 * @param millis 経過時間 (ミリ秒)
	 * @return millis ミリ秒経過したかの結果
	 */
	public boolean restartIfElapsed(final double millis)
	{

		// The restart counts from this check, not from the moment the threshold was crossed;
		// polling every 400 ms with millis 1000 passes at 1200 and the next interval starts there,
		// so lateness is not carried over.
		if (hasElapsed(millis))
		{
			restart();
			return (true);
		}

		return (false);
	}

	/**
	 * The result comes straight from d, given keys[0] and a second argument recomputed from zI()
	 * on every call; decryptHandle finds this method by name, so renaming it breaks that lookup.
	 */
	private static String うさきぜなゆぎごぢ(String s) { return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(s, keys[0], 0x653a77a4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3d2fe979);}

// Caches resolved method handles and call sites, or the linkage error that resolving them raised
private static final class Linkage {
    /**
     * Six slots; the shown code fills slot 1 through bootstrap and slot 2 through decryptHandle.
     */
    static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells = new java.util.concurrent.atomic.AtomicReferenceArray<>(6);
    final Object value;
    final LinkageError error;
    Linkage(Object value, LinkageError error) { this.value = value; this.error = error; }
    static Linkage keep(int cell, Object value, LinkageError error) {
        // compareAndSet keeps only the first value stored; a thread that loses the race gets the
        // winner's entry back, so every caller sees the same handle or the same error.
        cells.compareAndSet(cell, null, new Linkage(value, error));
        return cells.get(cell);
    }
    Object get() {
        // A cached failure is rethrown on every later call, so a failed lookup is never retried.
        if (error != null) throw error;
        return value;
    }
    static Object site(java.lang.invoke.MethodHandle bootstrap, Object... args) {
        try {
            // args holds the lookup, name, type and extra handle in bootstrap parameter order, so
            // args[2] is the MethodType the call site must match.
            Object result = bootstrap.invokeWithArguments(args);
            if (!(result instanceof java.lang.invoke.CallSite)) throw new ClassCastException();
            // The target's type must equal the requested type exactly, or invokeExact on the
            // returned site would fail later with a less direct error.
            if (!((java.lang.invoke.CallSite) result).getTarget().type().equals(args[2])) throw new java.lang.invoke.WrongMethodTypeException();
            return result;
        } catch (Error e) {
            throw e;
        } catch (Throwable t) {
            throw new BootstrapMethodError(t);
        }
    }
    static Object constant(java.lang.invoke.MethodHandle bootstrap, Object... args) {
        try {
            // The bootstrap must take at least a Lookup first and one more parameter, otherwise a
            // BootstrapMethodError is raised before invoking it.
            if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class) throw new BootstrapMethodError();
            // Passing the bootstrap result through identity for the class in args[2] converts it
            // to that type; a mismatch throws ClassCastException, which the catch below wraps.
            return java.lang.invoke.MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
        } catch (Error e) {
            throw e;
        } catch (Throwable t) {
            throw new BootstrapMethodError(t);
        }
    }
    static LinkageError failure(ReflectiveOperationException base) {
        // A LinkageError already carried as the cause is returned as is, with no new wrapper.
        if (base.getCause() instanceof LinkageError) return (LinkageError) base.getCause();
        // IncompatibleClassChangeError is the fallback; the three checks below replace it with the
        // matching error for access, missing method or missing field.
        LinkageError realized = new IncompatibleClassChangeError(base.getMessage());
        if (base instanceof IllegalAccessException) realized = new IllegalAccessError(base.getMessage());
        if (base instanceof NoSuchMethodException) realized = new NoSuchMethodError(base.getMessage());
        if (base instanceof NoSuchFieldException) realized = new NoSuchFieldError(base.getMessage());
        // The new error's cause is the original cause when there is one, otherwise the reflective
        // exception itself, so the stack trace is kept.
        realized.initCause(base.getCause() == null ? base : base.getCause());
        return realized;
    }
    /**
     * T is erased, so the cast is unchecked and rethrows any Throwable, checked ones included,
     * without wrapping; the declared RuntimeException return lets callers write throw pass(e).
     */
    static <T extends Throwable> RuntimeException pass(Throwable t) throws T { throw (T) t; }
}
private static java.lang.invoke.MethodHandle bootstrap() {
    // Slot 1 caches the bootstrap handle, so the reflective lookup runs only while the slot is
    // empty.
    Linkage cached = Linkage.cells.get(1);
    if (cached == null) {
        try {
            // findStatic needs a static method on CallSiteBootstrap with exactly bootstrapType's
            // signature; any other signature ends up as a cached NoSuchMethodError.
            cached = Linkage.keep(1, java.lang.invoke.MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
        } catch (ReflectiveOperationException e) {
            cached = Linkage.keep(1, null, Linkage.failure(e));
        } catch (LinkageError e) {
            cached = Linkage.keep(1, null, e);
        }
    }
    return (java.lang.invoke.MethodHandle) cached.get();
}
/**
 * CallSite (Lookup, String, MethodType, MethodHandle), the standard invokedynamic bootstrap shape
 * with one extra MethodHandle argument.
 */
private static java.lang.invoke.MethodType bootstrapType() {
    return java.lang.invoke.MethodType.methodType(
        java.lang.invoke.CallSite.class,
        new Class<?>[] { java.lang.invoke.MethodHandles.Lookup.class, String.class, java.lang.invoke.MethodType.class, java.lang.invoke.MethodHandle.class });
}
/**
 * String (String), the type looked up for the decoder method.
 */
private static MethodType siteType()
  {return MethodType.methodType(String.class, new Class<?>[] { String.class});}private static java.lang.invoke.MethodHandle decryptHandle() {
        // Slot 2 caches the handle of this class's String-to-String decoder method, found by its
        // escaped name.
        Linkage cached = Linkage.cells.get(2);
        if (cached == null) {
            try {
                cached = Linkage.keep(2, java.lang.invoke.MethodHandles.lookup().findStatic(Stopwatch.class, "\u3046\u3055\u304d\u305c\u306a\u3086\u304e\u3054\u3062", siteType()), null);
            } catch (ReflectiveOperationException e) {
                cached = Linkage.keep(2, null, Linkage.failure(e));
            } catch (LinkageError e) {
                cached = Linkage.keep(2, null, e);
            }
        }
        return (java.lang.invoke.MethodHandle) cached.get();
    }

// The members of the second piece of this class (Stopwatch.2)
	private static int[] keys2 = new int[] {0xf165d782 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x98514e3b, 0xa48bedea ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdd42fd46, 0x9f01d662 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6302563b, 0x7c25e160 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcfa4edad};
	/**
	 * Returns the raw epoch-millisecond start, not a duration; it changes whenever restart, reset
	 * or setElapsed runs.
	 */
	public long getStartTime(){
		int flag=0xedc33a81 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xedc33bd9 | 0xa5371333 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa5371332;
		// The labeled block lets the break leave before its last two statements whenever flag is
		// non-zero.
		skip:{
			try{
				if(flag!=0){
					break skip;
				}
			}catch(ScrambleAliasException e){
				throw e;
			}
			int unused=4512+9247;
			new StringBuilder().append(resolve0("")).toString();
		}
		if((0xd8ddf87e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd8dde297)*(0x82d81b62 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x82d8018b)<(0x639e766a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x639e766a)){
			int unused=4099*984%65;
		}
		return startMillis;
	}
	
	/**
	 * Takes a threshold in milliseconds like hasElapsed, but its result comes from zI()-derived
	 * bits.
	 */
	public boolean check(double min){
		if((0x7d9435e4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7d94347f | 0x60752e4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x60752e5)==0){
			int unused=2179*2431%14;
		}
		if((0xc373ade4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x50350529)!=(0x625e8c2b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe1188ca2 | 0x28509963 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x38503127)){
			new StringBuilder().append(resolve3("")).toString();
			StringBuilder builder=new StringBuilder();
			String text=resolve4("");
			try{
				builder.append(text).toString();
			}catch(ScrambleAliasException e){
				throw e;
			}
		}
		try{
			// now - min >= startMillis is elapsed >= min rearranged into double arithmetic, for
			// example start 10000, now 10600, min 500 gives 10100 >= 10000 and selects the first
			// expression; each branch returns the low bit of its own expression built from zI().
			return System.currentTimeMillis() - min >= startMillis ? ((Integer.rotateLeft(1434236191 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 9) ^ 0xf96a3eab) & 1) != 0 : (~(-533549199 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1fcd508e) & 1) != 0;
		} catch(ScrambleAliasException e){
			throw e;
		}
		
	}
	
	/**
	 * Same test-then-restart pattern as restartIfElapsed, but built on check and reset.
	 */
	public boolean tryCheck(double min){
		if((0xea90936d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xea9092dd ^ (0x842487d2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf46e4997) ^ (0x491fb4d1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8b7d97f8))!=(0xb8995ec2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb8995f72 ^ (0xfc1027c4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4e38caa8))){
			int unused=7448+9878;
		}
		boolean passed;
		try{
			// An early return on false leaves startMillis untouched, so a failed check never
			// restarts timing.
			passed=check(min);
			if(!passed){
				return passed;
			}
		}catch(ScrambleAliasException e){
			throw e;
		}
		// restart only after a passed check
		reset();
		// Reached only after a passed check, so this always returns true.
		return passed;
	}
	
	/**
	 * Apart from the zI() branches, this has the same effect as restart.
	 */
	public void reset(){
		if((0x717d2148 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x717d209e ^ (0x278f8dc5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x278f8c13))!=(0x52f14057 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x52f14057)){
			int unused=4173*1372%59;
		}
		int left=0xf753e489 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf753e43f ^ (0xf46e94df ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf46e9469);
		int right=0x4b948612 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
		try{
			if(left!=(right ^ 0x4b948612)) {
				int unused=9179+7208;
			}
		}catch(ScrambleAliasException e){
			throw e;
		}
		if((0xed3830d1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xed3832d7 ^ (0xa20a8b73 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa20a8975))!=(0x77bd27d9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x77bd27d9)){
			new StringBuilder().append(resolve5("")).toString();
		}
		// The only write this method makes to instance state.
		startMillis=System.currentTimeMillis();
	}
	
	/**
	 * Apart from the zI() branches, returns the same difference as elapsedMillis.
	 */
	public long elapsed(){
		int left=0x358bf9e6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x358bf954 ^ (0xaad2b6aa ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf6842261) ^ (0x27a55d11 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe3a03c91);
		int base=0x82ae4537 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x82ae4585;
		int right;
		try{
			right=base ^ (0x9f377961 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7648c2a);
		}catch(ScrambleAliasException e){
			throw e;
		}
		if(left!=right){
			new StringBuilder().append(resolve6("")).toString();
			int unused=2767*4170%10;
		}
		if((0xfc4910e9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfc493778)*(0x4aa9c18c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4aa9e61d)<(0x7b691b01 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7b691b01)){
			int unused=1526+5279;
			new StringBuilder().append(resolve7("")).toString();
		}
		return System.currentTimeMillis() - startMillis;
	}
	
	/**
	 * Backdates the start so that elapsed reads the given value at once; the returned this allows
	 * chaining.
	 */
	public Stopwatch setElapsed(long time){
		int left=0x5e668938 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5e668bcd ^ (0x63c373c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x43ca6e92) ^ (0x6ebff869 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xadbeebfd);
		int base;
		try{
			base=0xe1896696 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe1896463;
		}catch(ScrambleAliasException e){
			throw e;
		}
		if(left!=(base ^ (0xbaca61a8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3c3d2b92))){
			int unused=8512+3642;
			int unused2=4607+4840;
			int unused3=5985+2760;
		}
		if((0xadc23a22 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xadc23943 | 0x603c25c3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x603c25c2)==0){
			new StringBuilder().append(resolve8("")).toString();
			int unused=4880*1727%94;
		}
		// For example time 2000 at now 50000 stores 48000, so elapsed reads 2000; a negative time
		// puts the start in the future and elapsed reads negative.
		startMillis = System.currentTimeMillis() - time;
		return this;
	}
	
	// looked up by name in handle1()
	private static String おれらろまじうさねつぜれあどえ(String s){
		// Same shape as the earlier decoder but with keys2[0] and its own zI()-mixed argument;
		// handle1 finds it by this exact name.
		return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(s, keys2[0], 0xdf7bb99a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd6aa1478);
	}
	
	/**
	 * Links a call site once into Linkage2 slot 0 and then calls its target on the argument.
	 */
	private static String resolve0(String tmp){
		Linkage2 res0=Linkage2.cells.get(0);
		if(res0==null){
			try{
				// handle0 supplies the bootstrap and handle1 the decoder passed as its extra
				// argument; type1 is args[2], so site demands a String (String) target.
				res0 =Linkage2.keep(0, Linkage2.site(handle0(),MethodHandles.lookup(),"あようほろすじや",type1(),handle1()),null);
			}catch(java.lang.LinkageError e){
				res0=Linkage2.keep(0,null,e);
			}
		}
		try{
			// The target is read on every call, so a mutable call site's new target would take
			// effect here.
			java.lang.invoke.MethodHandle res =((CallSite)res0.get()).getTarget();
			// invokeExact demands the exact type String (String); the argument type and cast fix
			// the call's descriptor to that.
			return (java.lang.String) res.invokeExact(tmp);
		}catch(java.lang.Throwable e){
			// pass rethrows whatever the target threw unchanged, checked exceptions included.
			throw Linkage2.<java.lang.RuntimeException>pass(e);
		}
	}
	
	/**
	 * Slot 1 caches the bootstrap handle, looked up the same way bootstrap does for Linkage.
	 */
	private static java.lang.invoke.MethodHandle handle0(){
		Linkage2 res0=Linkage2.cells.get(1);
		if(res0==null){
			try{
				res0 =Linkage2.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class,"あようほろすじや",type0()),null);
			}catch(ReflectiveOperationException e){
				res0=Linkage2.keep(1,null, Linkage2.failure(e));
			}catch(LinkageError e){
				res0=Linkage2.keep(1,null,e);
			}
		}
		return (MethodHandle)res0.get();
	}
	
	/**
	 * Same signature as bootstrapType, rebuilt for Linkage2's lookups.
	 */
	private static java.lang.invoke.MethodType type0(){
		return MethodType.methodType(CallSite.class,new Class<?>[]{MethodHandles.Lookup.class,String.class,MethodType.class,MethodHandle.class});
	}
	
	/**
	 * Both the call-site type checked by site and the decoder's lookup type.
	 */
	private static java.lang.invoke.MethodType type1(){
		return MethodType.methodType(String.class,new Class<?>[]{String.class});
	}
	
	/**
	 * Slot 2 caches the decoder handle; lookup failures are stored there too.
	 */
	private static java.lang.invoke.MethodHandle handle1(){
		Linkage2 res0=Linkage2.cells.get(2);
		if(res0==null){
			try{
				res0 =Linkage2.keep(2, MethodHandles.lookup().findStatic(Stopwatch.class,"おれらろまじうさねつぜれあどえ",type1()),null);
			}catch(ReflectiveOperationException e){
				res0=Linkage2.keep(2,null, Linkage2.failure(e));
			}catch(LinkageError e){
				res0=Linkage2.keep(2,null,e);
			}
		}
		return (MethodHandle)res0.get();
	}
	/**
	 * Same as resolve0 but with slot 3; each of resolve1 to resolve8 owns its own slot, 3 to 10,
	 * so each links and caches its own call site.
	 */
	private static String resolve1(String tmp){
		Linkage2 res0=Linkage2.cells.get(3);
		if(res0==null){
			try{
				res0 =Linkage2.keep(3, Linkage2.site(handle0(),MethodHandles.lookup(),"あようほろすじや",type1(),handle1()),null);
			}catch(java.lang.LinkageError e){
				res0=Linkage2.keep(3,null,e);
			}
		}
		try{
			java.lang.invoke.MethodHandle res =((CallSite)res0.get()).getTarget();
			return (java.lang.String) res.invokeExact(tmp);
		}catch(java.lang.Throwable e){
			throw Linkage2.<java.lang.RuntimeException>pass(e);
		}
	}
	private static String resolve2(String tmp){
		Linkage2 res0=Linkage2.cells.get(4);
		if(res0==null){
			try{
				res0 =Linkage2.keep(4, Linkage2.site(handle0(),MethodHandles.lookup(),"あようほろすじや",type1(),handle1()),null);
			}catch(java.lang.LinkageError e){
				res0=Linkage2.keep(4,null,e);
			}
		}
		try{
			java.lang.invoke.MethodHandle res =((CallSite)res0.get()).getTarget();
			return (java.lang.String) res.invokeExact(tmp);
		}catch(java.lang.Throwable e){
			throw Linkage2.<java.lang.RuntimeException>pass(e);
		}
	}
	private static String resolve3(String tmp){
		Linkage2 res0=Linkage2.cells.get(5);
		if(res0==null){
			try{
				res0 =Linkage2.keep(5, Linkage2.site(handle0(),MethodHandles.lookup(),"あようほろすじや",type1(),handle1()),null);
			}catch(java.lang.LinkageError e){
				res0=Linkage2.keep(5,null,e);
			}
		}
		try{
			java.lang.invoke.MethodHandle res =((CallSite)res0.get()).getTarget();
			return (java.lang.String) res.invokeExact(tmp);
		}catch(java.lang.Throwable e){
			throw Linkage2.<java.lang.RuntimeException>pass(e);
		}
	}
	private static String resolve4(String tmp){
		Linkage2 res0=Linkage2.cells.get(6);
		if(res0==null){
			try{
				res0 =Linkage2.keep(6, Linkage2.site(handle0(),MethodHandles.lookup(),"あようほろすじや",type1(),handle1()),null);
			}catch(java.lang.LinkageError e){
				res0=Linkage2.keep(6,null,e);
			}
		}
		try{
			java.lang.invoke.MethodHandle res =((CallSite)res0.get()).getTarget();
			return (java.lang.String) res.invokeExact(tmp);
		}catch(java.lang.Throwable e){
			throw Linkage2.<java.lang.RuntimeException>pass(e);
		}
	}
	private static String resolve5(String tmp){
		Linkage2 res0=Linkage2.cells.get(7);
		if(res0==null){
			try{
				res0 =Linkage2.keep(7, Linkage2.site(handle0(),MethodHandles.lookup(),"あようほろすじや",type1(),handle1()),null);
			}catch(java.lang.LinkageError e){
				res0=Linkage2.keep(7,null,e);
			}
		}
		try{
			java.lang.invoke.MethodHandle res =((CallSite)res0.get()).getTarget();
			return (java.lang.String) res.invokeExact(tmp);
		}catch(java.lang.Throwable e){
			throw Linkage2.<java.lang.RuntimeException>pass(e);
		}
	}
	private static String resolve6(String tmp){
		Linkage2 res0=Linkage2.cells.get(8);
		if(res0==null){
			try{
				res0 =Linkage2.keep(8, Linkage2.site(handle0(),MethodHandles.lookup(),"あようほろすじや",type1(),handle1()),null);
			}catch(java.lang.LinkageError e){
				res0=Linkage2.keep(8,null,e);
			}
		}
		try{
			java.lang.invoke.MethodHandle res =((CallSite)res0.get()).getTarget();
			return (java.lang.String) res.invokeExact(tmp);
		}catch(java.lang.Throwable e){
			throw Linkage2.<java.lang.RuntimeException>pass(e);
		}
	}
	private static String resolve7(String tmp){
		Linkage2 res0=Linkage2.cells.get(9);
		if(res0==null){
			try{
				res0 =Linkage2.keep(9, Linkage2.site(handle0(),MethodHandles.lookup(),"あようほろすじや",type1(),handle1()),null);
			}catch(java.lang.LinkageError e){
				res0=Linkage2.keep(9,null,e);
			}
		}
		try{
			java.lang.invoke.MethodHandle res =((CallSite)res0.get()).getTarget();
			return (java.lang.String) res.invokeExact(tmp);
		}catch(java.lang.Throwable e){
			throw Linkage2.<java.lang.RuntimeException>pass(e);
		}
	}
	/**
	 * Slot 10 is the last index of Linkage2's eleven cells.
	 */
	private static String resolve8(String tmp){
		Linkage2 res0=Linkage2.cells.get(10);
		if(res0==null){
			try{
				res0 =Linkage2.keep(10, Linkage2.site(handle0(),MethodHandles.lookup(),"あようほろすじや",type1(),handle1()),null);
			}catch(java.lang.LinkageError e){
				res0=Linkage2.keep(10,null,e);
			}
		}
		try{
			java.lang.invoke.MethodHandle res =((CallSite)res0.get()).getTarget();
			return (java.lang.String) res.invokeExact(tmp);
		}catch(java.lang.Throwable e){
			throw Linkage2.<java.lang.RuntimeException>pass(e);
		}
	}
	/**
	 * Mirrors Linkage with eleven slots: 0 and 3 to 10 hold call sites, 1 and 2 hold handles.
	 */
	private static final class Linkage2{
		static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage2> cells
			=new java.util.concurrent.atomic.AtomicReferenceArray<Linkage2>(11);
		final java.lang.Object value;
		final java.lang.LinkageError error;
		Linkage2(java.lang.Object value,java.lang.LinkageError error){
			this.value=value;
			this.error=error;
		}
		static Linkage2 keep(int i,java.lang.Object value,java.lang.LinkageError error){
			// First stored entry wins, as in Linkage.keep.
			cells.compareAndSet(i,null,new Linkage2(value,error));
			return cells.get(i);
		}
		java.lang.Object get(){
			if(error!=null)throw error;
			return value;
		}
		/**
		 * Same checks as Linkage.site: the result must be a CallSite whose target type equals
		 * args[2].
		 */
		static java.lang.Object site(java.lang.invoke.MethodHandle bsm,java.lang.Object... args){
			try{
				java.lang.Object cs=bsm.invokeWithArguments(args);
				if(!(cs instanceof java.lang.invoke.CallSite))
					throw new java.lang.ClassCastException();
				if(!((java.lang.invoke.CallSite)cs).getTarget().type().equals(args[2]))
					throw new java.lang.invoke.WrongMethodTypeException();
				return cs;
			}catch(java.lang.Error e){
				throw e;
			}catch(java.lang.Throwable e){
				throw new java.lang.BootstrapMethodError(e);
			}
		}
		static java.lang.Object constant(java.lang.invoke.MethodHandle bsm,java.lang.Object... args){
			try{
				if(bsm.type().parameterCount()<2
				||bsm.type().parameterType(0)!=java.lang.invoke.MethodHandles.Lookup.class)
					throw new java.lang.BootstrapMethodError();
				return java.lang.invoke.MethodHandles.identity((java.lang.Class<?>)args[2])
					.invoke(bsm.invokeWithArguments(args));
			}catch(java.lang.Error e){
				throw e;
			}catch(java.lang.Throwable e){
				throw new java.lang.BootstrapMethodError(e);
			}
		}
		/**
		 * Same mapping as Linkage.failure, from reflective exceptions to LinkageError subclasses.
		 */
		static java.lang.LinkageError failure(java.lang.ReflectiveOperationException e){
			if(e.getCause() instanceof java.lang.LinkageError)
				return (java.lang.LinkageError)e.getCause();
			java.lang.LinkageError err=new java.lang.IncompatibleClassChangeError(e.getMessage());
			if(e instanceof java.lang.IllegalAccessException)
				err=new java.lang.IllegalAccessError(e.getMessage());
			if(e instanceof java.lang.NoSuchMethodException)
				err=new java.lang.NoSuchMethodError(e.getMessage());
			if(e instanceof java.lang.NoSuchFieldException)
				err=new java.lang.NoSuchFieldError(e.getMessage());
			err.initCause(e.getCause()==null?e:e.getCause());
			return err;
		}
		/**
		 * Unchecked rethrow through generic erasure, as in Linkage.pass.
		 */
		static <T extends java.lang.Throwable>
		java.lang.RuntimeException pass(java.lang.Throwable e)
		throws T{
			throw (T)e;
		}
	};

	// the name the combat module's readers use for hasElapsed
	public boolean hasPassed(double millis) {
		// Pure delegation, so it keeps hasElapsed's double comparison and does not restart.
		return hasElapsed(millis);
	}
}
