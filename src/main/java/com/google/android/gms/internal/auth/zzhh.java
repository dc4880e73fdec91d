/*
 * Gives Unsafe-based double, float and boolean access at offset j of an object, matching zzhg:
 * doubles and floats travel as their long and int bit images, and booleans go through a zzhj
 * routine chosen by zzhj.zza.
 */
package com.google.android.gms.internal.auth;

import sun.misc.Unsafe;

final class zzhh extends zzhi {
    zzhh(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double zza(Object obj, long j) {
        return Double.longBitsToDouble(zza.getLong(obj, j));
    }

    @Override
    public final float zzb(Object obj, long j) {
        return Float.intBitsToFloat(zza.getInt(obj, j));
    }

    @Override
    public final boolean zzf(Object obj, long j) {
        if (zzhj.zza) {
            return zzhj.zzq(obj, j);
        }
        return zzhj.zzr(obj, j);
    }

    @Override
    public final void zzd(Object obj, long j, double d) {
        zza.putLong(obj, j, Double.doubleToLongBits(d));
    }

    @Override
    public final void zze(Object obj, long j, float f) {
        // floatToIntBits maps every float NaN to one canonical bit pattern before the store.
        zza.putInt(obj, j, Float.floatToIntBits(f));
    }

    @Override
    public final void zzc(Object obj, long j, boolean z) {
        if (zzhj.zza) {
            zzhj.access$7100(obj, j, z);
        } else {
            zzhj.access$7600(obj, j, z);
        }
    }
}
