/*
 * Builds a fixed 1275-byte array one position at a time. buildAuthPack sets each index in turn to
 * successive values from a small range and keeps the first value for which sha1_32 of the entire
 * buffer equals the int expected for that index. sha1_32 hashes the whole array with SHA-1 and
 * folds the first four digest bytes into a signed int. Positions must be filled strictly in order
 * from 0 to 1274, because every check hashes the full buffer: each match depends on all bytes
 * already chosen and on the later bytes still being zero. Nothing is cached, so each call repeats
 * the whole search and returns a new array.
 */
package io.agora.beautyapi.faceunity;

import java.security.MessageDigest;

/**
 * Has no fields and no instance members, so calls share no state and the class is only used
 * through its two static methods; buildAuthPack is the entry point and sha1_32 is the hashing
 * helper it calls for every candidate.
 */
public class AuthPack {
    // Rebuilds the auth pack byte by byte: each position takes the first value in its range
    // for which the SHA-1 prefix of the whole buffer matches the expected value.
    public static byte[] buildAuthPack() {
        // Every element starts at zero, and every check below hashes all 1275 bytes. The expected
        // values therefore assume this exact length and assume that positions not yet reached are
        // still zero; changing the size would change every prefix the loops compare against.
        byte[] pack = new byte[1275];
        // Index 0 tries the 14 values 43 through 56. If none gives the expected prefix, the loop
        // just runs out and pack[0] keeps 56, the last value tried; nothing records the miss, and
        // the next loop runs regardless.
        for (int i1 = 43; i1 < 57; i1++) {
            // The cast is exact here because every candidate lies within the byte range -128 to
            // 127; the same holds for every loop in the method, since no lower bound is below -128
            // and no upper bound is above 128.
            pack[0] = (byte) i1;
            // Each call to sha1_32 runs a full SHA-1 over all 1275 bytes, so this loop may hash
            // the buffer up to 14 times. Every later loop costs up to its own range width in
            // full-buffer hashes, which is why one call to the method does many thousands of
            // digests.
            if (sha1_32(pack) == -1611197329) break;
        }
        // Index 1 tries the 14 values -1 through 12. pack[0] is already fixed when this runs, so
        // the expected prefix can only be reached if the previous loop stopped on its intended
        // value; the chain of checks depends on strict left-to-right order.
        for (int i2 = -1; i2 < 13; i2++) {
            // The value written here stays in place when the break fires, because the assignment
            // happens before the check; if no candidate matches, the last assignment of the loop,
            // 12, is what remains.
            pack[1] = (byte) i2;
            if (sha1_32(pack) == 918922646) break;
        }
        // Index 2 tries the 7 values -48 through -42. Negative ints in this range cast to the same
        // byte value, so these are stored as the signed bytes -48 and up.
        for (int i3 = -48; i3 < -41; i3++) {
            pack[2] = (byte) i3;
            if (sha1_32(pack) == -17560184) break;
        }
        // The upper bound 128 is exclusive, so the largest candidate is 127, the top of the byte
        // range; index 3 tries the 22 values 106 through 127.
        for (int i4 = 106; i4 < 128; i4++) {
            pack[3] = (byte) i4;
            if (sha1_32(pack) == 124579709) break;
        }
        // Index 4 tries the 17 values -69 through -53; with no match it would be left at -53.
        for (int i5 = -69; i5 < -52; i5++) {
            pack[4] = (byte) i5;
            if (sha1_32(pack) == 1084111535) break;
        }
        // Index 5 tries the 24 values 59 through 82, one of the wider ranges near the start, so it
        // may take up to 24 full-buffer hashes.
        for (int i6 = 59; i6 < 83; i6++) {
            pack[5] = (byte) i6;
            if (sha1_32(pack) == -1793760021) break;
        }
        for (int i7 = -33; i7 < -19; i7++) {
            pack[6] = (byte) i7;
            if (sha1_32(pack) == 1868403186) break;
        }
        // Index 7 starts at -128, the lowest byte value, and tries the 21 values -128 through
        // -108.
        for (int i8 = -128; i8 < -107; i8++) {
            pack[7] = (byte) i8;
            if (sha1_32(pack) == 762363869) break;
        }
        // Index 8 tries only the 7 values 121 through 127, again ending at the top of the byte
        // range because the bound 128 is exclusive.
        for (int i9 = 121; i9 < 128; i9++) {
            pack[8] = (byte) i9;
            if (sha1_32(pack) == 1449883923) break;
        }
        for (int i10 = 7; i10 < 23; i10++) {
            pack[9] = (byte) i10;
            if (sha1_32(pack) == 2047997526) break;
        }
        // Index 10 tries the 9 values -67 through -59. Like every loop here, its own counter is
        // scoped to the loop, so the differing names carry no meaning beyond being distinct.
        for (int i11 = -67; i11 < -58; i11++) {
            pack[10] = (byte) i11;
            if (sha1_32(pack) == -1873990479) break;
        }
        for (int i12 = 54; i12 < 76; i12++) {
            pack[11] = (byte) i12;
            if (sha1_32(pack) == -1445436226) break;
        }
        // Index 12 tries the 22 values -95 through -74; a match stops the scan early, so later
        // candidates in the range are never hashed.
        for (int i13 = -95; i13 < -73; i13++) {
            pack[12] = (byte) i13;
            if (sha1_32(pack) == 1712830010) break;
        }
        for (int i14 = -30; i14 < -17; i14++) {
            pack[13] = (byte) i14;
            if (sha1_32(pack) == 164210062) break;
        }
        for (int i15 = -123; i15 < -111; i15++) {
            pack[14] = (byte) i15;
            if (sha1_32(pack) == -462768324) break;
        }
        for (int i16 = 44; i16 < 61; i16++) {
            pack[15] = (byte) i16;
            if (sha1_32(pack) == 1364292729) break;
        }
        // Index 16 tries only the 6 values -33 through -28, so at most six digests are computed
        // for this position.
        for (int i17 = -33; i17 < -27; i17++) {
            pack[16] = (byte) i17;
            if (sha1_32(pack) == -1287447346) break;
        }
        // Index 17 tries the 6 values 89 through 94.
        for (int i18 = 89; i18 < 95; i18++) {
            pack[17] = (byte) i18;
            if (sha1_32(pack) == 1358782526) break;
        }
        for (int i19 = -121; i19 < -99; i19++) {
            pack[18] = (byte) i19;
            if (sha1_32(pack) == 700775605) break;
        }
        for (int i20 = -27; i20 < -11; i20++) {
            pack[19] = (byte) i20;
            if (sha1_32(pack) == 1409921593) break;
        }
        // Index 20 starts at 0, the value the array already holds there, and tries the 22 values 0
        // through 21; the first try hashes the same buffer as the previous loop's final state.
        for (int i21 = 0; i21 < 22; i21++) {
            pack[20] = (byte) i21;
            if (sha1_32(pack) == -1786006997) break;
        }
        for (int i22 = -100; i22 < -85; i22++) {
            pack[21] = (byte) i22;
            if (sha1_32(pack) == 509290697) break;
        }
        for (int i23 = 91; i23 < 118; i23++) {
            pack[22] = (byte) i23;
            if (sha1_32(pack) == -1044975618) break;
        }
        // Index 23 has only 3 candidates, -75, -74 and -73; if none matches, the byte ends as -73.
        for (int i24 = -75; i24 < -72; i24++) {
            pack[23] = (byte) i24;
            if (sha1_32(pack) == 318518294) break;
        }
        for (int i25 = -116; i25 < -103; i25++) {
            pack[24] = (byte) i25;
            if (sha1_32(pack) == -1849559389) break;
        }
        // Index 25 tries the 13 values -31 through -19.
        for (int i26 = -31; i26 < -18; i26++) {
            pack[25] = (byte) i26;
            if (sha1_32(pack) == 460504258) break;
        }
        for (int i27 = -35; i27 < -22; i27++) {
            pack[26] = (byte) i27;
            if (sha1_32(pack) == 652505022) break;
        }
        for (int i28 = -80; i28 < -56; i28++) {
            pack[27] = (byte) i28;
            if (sha1_32(pack) == 867579732) break;
        }
        for (int i29 = -67; i29 < -44; i29++) {
            pack[28] = (byte) i29;
            if (sha1_32(pack) == 567425695) break;
        }
        for (int i30 = -93; i30 < -76; i30++) {
            pack[29] = (byte) i30;
            if (sha1_32(pack) == 588469322) break;
        }
        // Index 30 tries the 21 values -102 through -82.
        for (int i31 = -102; i31 < -80; i31++) {
            pack[30] = (byte) i31;
            if (sha1_32(pack) == 1490491022) break;
        }
        for (int i32 = -81; i32 < -63; i32++) {
            pack[31] = (byte) i32;
            if (sha1_32(pack) == 631706080) break;
        }
        for (int i33 = -43; i33 < -26; i33++) {
            pack[32] = (byte) i33;
            if (sha1_32(pack) == 263415089) break;
        }
        for (int i34 = -78; i34 < -66; i34++) {
            pack[33] = (byte) i34;
            if (sha1_32(pack) == -738904613) break;
        }
        for (int i35 = 115; i35 < 124; i35++) {
            pack[34] = (byte) i35;
            if (sha1_32(pack) == 1066877596) break;
        }
        // Index 35 tries the 7 values -14 through -8.
        for (int i36 = -14; i36 < -7; i36++) {
            pack[35] = (byte) i36;
            if (sha1_32(pack) == 1996718962) break;
        }
        // Index 36 tries the 6 values -127 through -122.
        for (int i37 = -127; i37 < -121; i37++) {
            pack[36] = (byte) i37;
            if (sha1_32(pack) == 1565618580) break;
        }
        for (int i38 = -79; i38 < -73; i38++) {
            pack[37] = (byte) i38;
            if (sha1_32(pack) == 590298373) break;
        }
        // Index 38 has one of the widest ranges, the 31 values -37 through -7, so it can need up
        // to 31 full hashes before the break.
        for (int i39 = -37; i39 < -6; i39++) {
            pack[38] = (byte) i39;
            if (sha1_32(pack) == 656653060) break;
        }
        for (int i40 = 72; i40 < 81; i40++) {
            pack[39] = (byte) i40;
            if (sha1_32(pack) == -1887766583) break;
        }
        for (int i41 = -128; i41 < -108; i41++) {
            pack[40] = (byte) i41;
            if (sha1_32(pack) == 623558578) break;
        }
        for (int i42 = 104; i42 < 118; i42++) {
            pack[41] = (byte) i42;
            if (sha1_32(pack) == 237238475) break;
        }
        for (int i43 = -45; i43 < -27; i43++) {
            pack[42] = (byte) i43;
            if (sha1_32(pack) == 307953411) break;
        }
        for (int i44 = -59; i44 < -44; i44++) {
            pack[43] = (byte) i44;
            if (sha1_32(pack) == -2058528758) break;
        }
        // Index 44 tries the 10 values 16 through 25.
        for (int i45 = 16; i45 < 26; i45++) {
            pack[44] = (byte) i45;
            if (sha1_32(pack) == 1251559660) break;
        }
        for (int i46 = -112; i46 < -102; i46++) {
            pack[45] = (byte) i46;
            if (sha1_32(pack) == -1259452023) break;
        }
        for (int i47 = 31; i47 < 57; i47++) {
            pack[46] = (byte) i47;
            if (sha1_32(pack) == 429619736) break;
        }
        for (int i48 = -111; i48 < -94; i48++) {
            pack[47] = (byte) i48;
            if (sha1_32(pack) == -565576921) break;
        }
        for (int i49 = -75; i49 < -60; i49++) {
            pack[48] = (byte) i49;
            if (sha1_32(pack) == -735102188) break;
        }
        // Index 49 has just 3 candidates, 65, 66 and 67.
        for (int i50 = 65; i50 < 68; i50++) {
            pack[49] = (byte) i50;
            if (sha1_32(pack) == 305984984) break;
        }
        for (int i51 = -125; i51 < -116; i51++) {
            pack[50] = (byte) i51;
            if (sha1_32(pack) == -1900661205) break;
        }
        for (int i52 = -74; i52 < -54; i52++) {
            pack[51] = (byte) i52;
            if (sha1_32(pack) == -1102503029) break;
        }
        for (int i53 = 97; i53 < 112; i53++) {
            pack[52] = (byte) i53;
            if (sha1_32(pack) == -461236357) break;
        }
        // Index 53 crosses zero, trying the 20 values -6 through 13.
        for (int i54 = -6; i54 < 14; i54++) {
            pack[53] = (byte) i54;
            if (sha1_32(pack) == 612731038) break;
        }
        for (int i55 = 57; i55 < 83; i55++) {
            pack[54] = (byte) i55;
            if (sha1_32(pack) == 12721693) break;
        }
        for (int i56 = -81; i56 < -65; i56++) {
            pack[55] = (byte) i56;
            if (sha1_32(pack) == 1126153826) break;
        }
        for (int i57 = -39; i57 < -27; i57++) {
            pack[56] = (byte) i57;
            if (sha1_32(pack) == -1746263600) break;
        }
        for (int i58 = 45; i58 < 62; i58++) {
            pack[57] = (byte) i58;
            if (sha1_32(pack) == 955496652) break;
        }
        for (int i59 = -114; i59 < -106; i59++) {
            pack[58] = (byte) i59;
            if (sha1_32(pack) == 701032008) break;
        }
        // Index 59 tries the 20 values 108 through 127.
        for (int i60 = 108; i60 < 128; i60++) {
            pack[59] = (byte) i60;
            if (sha1_32(pack) == 1532129396) break;
        }
        for (int i61 = 15; i61 < 38; i61++) {
            pack[60] = (byte) i61;
            if (sha1_32(pack) == 1172539700) break;
        }
        for (int i62 = 108; i62 < 128; i62++) {
            pack[61] = (byte) i62;
            if (sha1_32(pack) == -31462597) break;
        }
        for (int i63 = -82; i63 < -68; i63++) {
            pack[62] = (byte) i63;
            if (sha1_32(pack) == -472785303) break;
        }
        for (int i64 = -126; i64 < -103; i64++) {
            pack[63] = (byte) i64;
            if (sha1_32(pack) == -1483039429) break;
        }
        // Index 64 starts at the byte minimum and tries the 21 values -128 through -108.
        for (int i65 = -128; i65 < -107; i65++) {
            pack[64] = (byte) i65;
            if (sha1_32(pack) == -817393394) break;
        }
        for (int i66 = 76; i66 < 105; i66++) {
            pack[65] = (byte) i66;
            if (sha1_32(pack) == -949199017) break;
        }
        for (int i67 = -128; i67 < -111; i67++) {
            pack[66] = (byte) i67;
            if (sha1_32(pack) == -119791133) break;
        }
        for (int i68 = 72; i68 < 92; i68++) {
            pack[67] = (byte) i68;
            if (sha1_32(pack) == -1195982850) break;
        }
        // Index 68 tries the 5 values -7 through -3.
        for (int i69 = -7; i69 < -2; i69++) {
            pack[68] = (byte) i69;
            if (sha1_32(pack) == -1989325544) break;
        }
        for (int i70 = -53; i70 < -36; i70++) {
            pack[69] = (byte) i70;
            if (sha1_32(pack) == 236949465) break;
        }
        for (int i71 = -85; i71 < -66; i71++) {
            pack[70] = (byte) i71;
            if (sha1_32(pack) == -892697918) break;
        }
        for (int i72 = -43; i72 < -32; i72++) {
            pack[71] = (byte) i72;
            if (sha1_32(pack) == 1632343568) break;
        }
        for (int i73 = -123; i73 < -104; i73++) {
            pack[72] = (byte) i73;
            if (sha1_32(pack) == 1091805076) break;
        }
        for (int i74 = 49; i74 < 59; i74++) {
            pack[73] = (byte) i74;
            if (sha1_32(pack) == -1474378799) break;
        }
        for (int i75 = 49; i75 < 74; i75++) {
            pack[74] = (byte) i75;
            if (sha1_32(pack) == 1982106259) break;
        }
        // Index 75 tries the 30 values -50 through -21, one of the longest scans in the method.
        for (int i76 = -50; i76 < -20; i76++) {
            pack[75] = (byte) i76;
            if (sha1_32(pack) == -1109885807) break;
        }
        for (int i77 = -102; i77 < -79; i77++) {
            pack[76] = (byte) i77;
            if (sha1_32(pack) == -237571023) break;
        }
        for (int i78 = -41; i78 < -18; i78++) {
            pack[77] = (byte) i78;
            if (sha1_32(pack) == 308721246) break;
        }
        for (int i79 = -10; i79 < 18; i79++) {
            pack[78] = (byte) i79;
            if (sha1_32(pack) == 843464977) break;
        }
        for (int i80 = -85; i80 < -70; i80++) {
            pack[79] = (byte) i80;
            if (sha1_32(pack) == -57948561) break;
        }
        // Index 80 tries the 6 values 54 through 59.
        for (int i81 = 54; i81 < 60; i81++) {
            pack[80] = (byte) i81;
            if (sha1_32(pack) == 588522465) break;
        }
        for (int i82 = -20; i82 < -6; i82++) {
            pack[81] = (byte) i82;
            if (sha1_32(pack) == -1303125477) break;
        }
        for (int i83 = 101; i83 < 126; i83++) {
            pack[82] = (byte) i83;
            if (sha1_32(pack) == -1947859617) break;
        }
        for (int i84 = -93; i84 < -73; i84++) {
            pack[83] = (byte) i84;
            if (sha1_32(pack) == -917785088) break;
        }
        for (int i85 = 67; i85 < 89; i85++) {
            pack[84] = (byte) i85;
            if (sha1_32(pack) == 1838503601) break;
        }
        for (int i86 = -76; i86 < -66; i86++) {
            pack[85] = (byte) i86;
            if (sha1_32(pack) == -1678603449) break;
        }
        for (int i87 = 12; i87 < 34; i87++) {
            pack[86] = (byte) i87;
            if (sha1_32(pack) == 2143030761) break;
        }
        // Index 87 tries only the 4 values -49 through -46.
        for (int i88 = -49; i88 < -45; i88++) {
            pack[87] = (byte) i88;
            if (sha1_32(pack) == 1527329337) break;
        }
        for (int i89 = 96; i89 < 112; i89++) {
            pack[88] = (byte) i89;
            if (sha1_32(pack) == 1244997581) break;
        }
        // Index 89 has just two candidates, 126 and 127; if the first doesn't match, the loop ends
        // on 127 either way, so the check only decides whether the second hash is computed.
        for (int i90 = 126; i90 < 128; i90++) {
            pack[89] = (byte) i90;
            if (sha1_32(pack) == -1883968577) break;
        }
        // Index 90 tries the 22 values 97 through 118.
        for (int i91 = 97; i91 < 119; i91++) {
            pack[90] = (byte) i91;
            if (sha1_32(pack) == -1039033887) break;
        }
        for (int i92 = -57; i92 < -28; i92++) {
            pack[91] = (byte) i92;
            if (sha1_32(pack) == -230200894) break;
        }
        for (int i93 = -12; i93 < 7; i93++) {
            pack[92] = (byte) i93;
            if (sha1_32(pack) == -709228381) break;
        }
        for (int i94 = 103; i94 < 128; i94++) {
            pack[93] = (byte) i94;
            if (sha1_32(pack) == 527275190) break;
        }
        for (int i95 = -3; i95 < 15; i95++) {
            pack[94] = (byte) i95;
            if (sha1_32(pack) == -490956039) break;
        }
        for (int i96 = -63; i96 < -45; i96++) {
            pack[95] = (byte) i96;
            if (sha1_32(pack) == 1364679711) break;
        }
        for (int i97 = -5; i97 < 10; i97++) {
            pack[96] = (byte) i97;
            if (sha1_32(pack) == -1213708204) break;
        }
        for (int i98 = 51; i98 < 66; i98++) {
            pack[97] = (byte) i98;
            if (sha1_32(pack) == -1692890219) break;
        }
        for (int i99 = -49; i99 < -33; i99++) {
            pack[98] = (byte) i99;
            if (sha1_32(pack) == 1476407075) break;
        }
        for (int i100 = -117; i100 < -96; i100++) {
            pack[99] = (byte) i100;
            if (sha1_32(pack) == -1183199593) break;
        }
        // Index 100 tries the 5 values -14 through -10.
        for (int i101 = -14; i101 < -9; i101++) {
            pack[100] = (byte) i101;
            if (sha1_32(pack) == -764526762) break;
        }
        for (int i102 = -76; i102 < -56; i102++) {
            pack[101] = (byte) i102;
            if (sha1_32(pack) == -1161821327) break;
        }
        for (int i103 = -21; i103 < -11; i103++) {
            pack[102] = (byte) i103;
            if (sha1_32(pack) == 765643259) break;
        }
        for (int i104 = -32; i104 < -19; i104++) {
            pack[103] = (byte) i104;
            if (sha1_32(pack) == 682741247) break;
        }
        for (int i105 = -128; i105 < -109; i105++) {
            pack[104] = (byte) i105;
            if (sha1_32(pack) == 1669001840) break;
        }
        for (int i106 = -10; i106 < 15; i106++) {
            pack[105] = (byte) i106;
            if (sha1_32(pack) == 1265334724) break;
        }
        for (int i107 = 8; i107 < 33; i107++) {
            pack[106] = (byte) i107;
            if (sha1_32(pack) == -226094382) break;
        }
        for (int i108 = -31; i108 < -1; i108++) {
            pack[107] = (byte) i108;
            if (sha1_32(pack) == 758547937) break;
        }
        for (int i109 = -18; i109 < -10; i109++) {
            pack[108] = (byte) i109;
            if (sha1_32(pack) == -1673340477) break;
        }
        for (int i110 = -125; i110 < -98; i110++) {
            pack[109] = (byte) i110;
            if (sha1_32(pack) == -69434299) break;
        }
        // Index 110 tries the 17 values -122 through -106.
        for (int i111 = -122; i111 < -105; i111++) {
            pack[110] = (byte) i111;
            if (sha1_32(pack) == 1321583798) break;
        }
        for (int i112 = -65; i112 < -47; i112++) {
            pack[111] = (byte) i112;
            if (sha1_32(pack) == -2053082157) break;
        }
        for (int i113 = -109; i113 < -99; i113++) {
            pack[112] = (byte) i113;
            if (sha1_32(pack) == 573992661) break;
        }
        for (int i114 = 61; i114 < 81; i114++) {
            pack[113] = (byte) i114;
            if (sha1_32(pack) == 448417277) break;
        }
        for (int i115 = -3; i115 < 13; i115++) {
            pack[114] = (byte) i115;
            if (sha1_32(pack) == 562967941) break;
        }
        for (int i116 = -57; i116 < -36; i116++) {
            pack[115] = (byte) i116;
            if (sha1_32(pack) == -1096462824) break;
        }
        for (int i117 = -34; i117 < -16; i117++) {
            pack[116] = (byte) i117;
            if (sha1_32(pack) == 2079948939) break;
        }
        for (int i118 = 42; i118 < 61; i118++) {
            pack[117] = (byte) i118;
            if (sha1_32(pack) == -1822283080) break;
        }
        for (int i119 = 2; i119 < 27; i119++) {
            pack[118] = (byte) i119;
            if (sha1_32(pack) == -1529403817) break;
        }
        for (int i120 = -85; i120 < -67; i120++) {
            pack[119] = (byte) i120;
            if (sha1_32(pack) == 620853223) break;
        }
        // Index 120 tries the 29 values -82 through -54.
        for (int i121 = -82; i121 < -53; i121++) {
            pack[120] = (byte) i121;
            if (sha1_32(pack) == 433214384) break;
        }
        for (int i122 = 105; i122 < 119; i122++) {
            pack[121] = (byte) i122;
            if (sha1_32(pack) == -908863880) break;
        }
        for (int i123 = 32; i123 < 48; i123++) {
            pack[122] = (byte) i123;
            if (sha1_32(pack) == 1076713074) break;
        }
        for (int i124 = -44; i124 < -26; i124++) {
            pack[123] = (byte) i124;
            if (sha1_32(pack) == 1001634653) break;
        }
        for (int i125 = 116; i125 < 128; i125++) {
            pack[124] = (byte) i125;
            if (sha1_32(pack) == 277114718) break;
        }
        // Index 125 has two candidates, 7 and 8; when 7 doesn't match, the byte ends as 8 whether
        // or not that hash matches.
        for (int i126 = 7; i126 < 9; i126++) {
            pack[125] = (byte) i126;
            if (sha1_32(pack) == 1386686904) break;
        }
        for (int i127 = -115; i127 < -93; i127++) {
            pack[126] = (byte) i127;
            if (sha1_32(pack) == 56263179) break;
        }
        for (int i128 = -18; i128 < -1; i128++) {
            pack[127] = (byte) i128;
            if (sha1_32(pack) == -1825721094) break;
        }
        for (int i129 = 68; i129 < 88; i129++) {
            pack[128] = (byte) i129;
            if (sha1_32(pack) == 842089986) break;
        }
        for (int i130 = -64; i130 < -45; i130++) {
            pack[129] = (byte) i130;
            if (sha1_32(pack) == -80156712) break;
        }
        for (int i131 = 35; i131 < 61; i131++) {
            pack[130] = (byte) i131;
            if (sha1_32(pack) == 1834860387) break;
        }
        // Index 131 tries the 5 values -30 through -26.
        for (int i132 = -30; i132 < -25; i132++) {
            pack[131] = (byte) i132;
            if (sha1_32(pack) == -1998941059) break;
        }
        // Index 132 tries the 24 values -14 through 9.
        for (int i133 = -14; i133 < 10; i133++) {
            pack[132] = (byte) i133;
            // The expected value checked here is the same int checked for index 131 two lines
            // above, so the loop stops on the first candidate that makes the full-buffer prefix
            // come out equal to that value again.
            if (sha1_32(pack) == -1998941059) break;
        }
        for (int i134 = 56; i134 < 62; i134++) {
            pack[133] = (byte) i134;
            if (sha1_32(pack) == 1745593851) break;
        }
        for (int i135 = -106; i135 < -97; i135++) {
            pack[134] = (byte) i135;
            if (sha1_32(pack) == -1434820833) break;
        }
        for (int i136 = 101; i136 < 117; i136++) {
            pack[135] = (byte) i136;
            if (sha1_32(pack) == 731082748) break;
        }
        for (int i137 = -16; i137 < 5; i137++) {
            pack[136] = (byte) i137;
            if (sha1_32(pack) == -1352780100) break;
        }
        for (int i138 = 3; i138 < 19; i138++) {
            pack[137] = (byte) i138;
            if (sha1_32(pack) == -62297761) break;
        }
        for (int i139 = 8; i139 < 27; i139++) {
            pack[138] = (byte) i139;
            if (sha1_32(pack) == 1681563311) break;
        }
        for (int i140 = -93; i140 < -74; i140++) {
            pack[139] = (byte) i140;
            if (sha1_32(pack) == -778778826) break;
        }
        // Index 140 tries the 13 values 56 through 68.
        for (int i141 = 56; i141 < 69; i141++) {
            pack[140] = (byte) i141;
            if (sha1_32(pack) == 587316426) break;
        }
        for (int i142 = 13; i142 < 29; i142++) {
            pack[141] = (byte) i142;
            if (sha1_32(pack) == 499571488) break;
        }
        for (int i143 = -104; i143 < -79; i143++) {
            pack[142] = (byte) i143;
            if (sha1_32(pack) == 1476561851) break;
        }
        for (int i144 = -39; i144 < -25; i144++) {
            pack[143] = (byte) i144;
            if (sha1_32(pack) == -767773333) break;
        }
        for (int i145 = 109; i145 < 128; i145++) {
            pack[144] = (byte) i145;
            if (sha1_32(pack) == 1207435963) break;
        }
        for (int i146 = -81; i146 < -74; i146++) {
            pack[145] = (byte) i146;
            if (sha1_32(pack) == -1624634792) break;
        }
        for (int i147 = -89; i147 < -67; i147++) {
            pack[146] = (byte) i147;
            if (sha1_32(pack) == 1064413990) break;
        }
        for (int i148 = -49; i148 < -38; i148++) {
            pack[147] = (byte) i148;
            if (sha1_32(pack) == 924231645) break;
        }
        for (int i149 = -45; i149 < -22; i149++) {
            pack[148] = (byte) i149;
            if (sha1_32(pack) == -1002487976) break;
        }
        for (int i150 = -65; i150 < -60; i150++) {
            pack[149] = (byte) i150;
            if (sha1_32(pack) == -363103613) break;
        }
        // Index 150 tries the 16 values 112 through 127.
        for (int i151 = 112; i151 < 128; i151++) {
            pack[150] = (byte) i151;
            if (sha1_32(pack) == -1534300368) break;
        }
        for (int i152 = -40; i152 < -23; i152++) {
            pack[151] = (byte) i152;
            if (sha1_32(pack) == 1966205814) break;
        }
        for (int i153 = -44; i153 < -33; i153++) {
            pack[152] = (byte) i153;
            if (sha1_32(pack) == -28921037) break;
        }
        for (int i154 = 5; i154 < 20; i154++) {
            pack[153] = (byte) i154;
            if (sha1_32(pack) == -1684822557) break;
        }
        for (int i155 = -50; i155 < -26; i155++) {
            pack[154] = (byte) i155;
            if (sha1_32(pack) == 270234111) break;
        }
        for (int i156 = 51; i156 < 68; i156++) {
            pack[155] = (byte) i156;
            if (sha1_32(pack) == -134938961) break;
        }
        for (int i157 = -12; i157 < 2; i157++) {
            pack[156] = (byte) i157;
            if (sha1_32(pack) == -1319436348) break;
        }
        for (int i158 = -76; i158 < -58; i158++) {
            pack[157] = (byte) i158;
            if (sha1_32(pack) == -42260142) break;
        }
        for (int i159 = -22; i159 < -15; i159++) {
            pack[158] = (byte) i159;
            if (sha1_32(pack) == -2124530140) break;
        }
        for (int i160 = -40; i160 < -25; i160++) {
            pack[159] = (byte) i160;
            if (sha1_32(pack) == 153360113) break;
        }
        // Index 160 tries the 13 values 59 through 71.
        for (int i161 = 59; i161 < 72; i161++) {
            pack[160] = (byte) i161;
            if (sha1_32(pack) == 1994332567) break;
        }
        for (int i162 = 43; i162 < 68; i162++) {
            pack[161] = (byte) i162;
            if (sha1_32(pack) == 1819126910) break;
        }
        for (int i163 = 97; i163 < 115; i163++) {
            pack[162] = (byte) i163;
            if (sha1_32(pack) == 259489504) break;
        }
        for (int i164 = -73; i164 < -63; i164++) {
            pack[163] = (byte) i164;
            if (sha1_32(pack) == 464716872) break;
        }
        // Index 164 tries the 31 values -78 through -48.
        for (int i165 = -78; i165 < -47; i165++) {
            pack[164] = (byte) i165;
            if (sha1_32(pack) == -780287399) break;
        }
        // Index 165 crosses zero with the 29 values -14 through 14.
        for (int i166 = -14; i166 < 15; i166++) {
            pack[165] = (byte) i166;
            // As at index 132, this expected value repeats the one used for the previous index, so
            // the scan stops when the hash prefix after setting index 165 equals the prefix
            // checked for index 164.
            if (sha1_32(pack) == -780287399) break;
        }
        for (int i167 = 120; i167 < 128; i167++) {
            pack[166] = (byte) i167;
            if (sha1_32(pack) == 1492701799) break;
        }
        for (int i168 = -63; i168 < -43; i168++) {
            pack[167] = (byte) i168;
            if (sha1_32(pack) == -2001596178) break;
        }
        for (int i169 = 29; i169 < 34; i169++) {
            pack[168] = (byte) i169;
            if (sha1_32(pack) == 1524855044) break;
        }
        for (int i170 = -12; i170 < 4; i170++) {
            pack[169] = (byte) i170;
            if (sha1_32(pack) == -1724775177) break;
        }
        // Index 170 tries the 8 values 105 through 112.
        for (int i171 = 105; i171 < 113; i171++) {
            pack[170] = (byte) i171;
            if (sha1_32(pack) == 1803094617) break;
        }
        for (int i172 = -101; i172 < -93; i172++) {
            pack[171] = (byte) i172;
            if (sha1_32(pack) == -1393317877) break;
        }
        for (int i173 = -100; i173 < -88; i173++) {
            pack[172] = (byte) i173;
            if (sha1_32(pack) == -813186642) break;
        }
        for (int i174 = 115; i174 < 127; i174++) {
            pack[173] = (byte) i174;
            if (sha1_32(pack) == -1172375744) break;
        }
        for (int i175 = 29; i175 < 48; i175++) {
            pack[174] = (byte) i175;
            if (sha1_32(pack) == -656911926) break;
        }
        for (int i176 = -127; i176 < -101; i176++) {
            pack[175] = (byte) i176;
            if (sha1_32(pack) == 639126397) break;
        }
        for (int i177 = 75; i177 < 87; i177++) {
            pack[176] = (byte) i177;
            if (sha1_32(pack) == 1601746451) break;
        }
        for (int i178 = -128; i178 < -105; i178++) {
            pack[177] = (byte) i178;
            if (sha1_32(pack) == 1008028318) break;
        }
        for (int i179 = -57; i179 < -49; i179++) {
            pack[178] = (byte) i179;
            if (sha1_32(pack) == -1492142438) break;
        }
        for (int i180 = 56; i180 < 79; i180++) {
            pack[179] = (byte) i180;
            if (sha1_32(pack) == -1584729492) break;
        }
        // Index 180 tries the 27 values 101 through 127.
        for (int i181 = 101; i181 < 128; i181++) {
            pack[180] = (byte) i181;
            if (sha1_32(pack) == -1234106183) break;
        }
        for (int i182 = -6; i182 < 20; i182++) {
            pack[181] = (byte) i182;
            if (sha1_32(pack) == 1562046491) break;
        }
        for (int i183 = 56; i183 < 73; i183++) {
            pack[182] = (byte) i183;
            if (sha1_32(pack) == 1185001639) break;
        }
        for (int i184 = 96; i184 < 111; i184++) {
            pack[183] = (byte) i184;
            if (sha1_32(pack) == -481689128) break;
        }
        for (int i185 = 71; i185 < 82; i185++) {
            pack[184] = (byte) i185;
            if (sha1_32(pack) == 34688460) break;
        }
        for (int i186 = 42; i186 < 56; i186++) {
            pack[185] = (byte) i186;
            if (sha1_32(pack) == 1899834805) break;
        }
        for (int i187 = 101; i187 < 106; i187++) {
            pack[186] = (byte) i187;
            if (sha1_32(pack) == 1674625865) break;
        }
        for (int i188 = -25; i188 < -11; i188++) {
            pack[187] = (byte) i188;
            if (sha1_32(pack) == 748413858) break;
        }
        for (int i189 = 90; i189 < 105; i189++) {
            pack[188] = (byte) i189;
            if (sha1_32(pack) == -1019059621) break;
        }
        for (int i190 = -118; i190 < -110; i190++) {
            pack[189] = (byte) i190;
            if (sha1_32(pack) == 723598672) break;
        }
        // Index 190 starts at 0 and tries the 11 values 0 through 10; the first try leaves the
        // buffer exactly as the previous loop left it.
        for (int i191 = 0; i191 < 11; i191++) {
            pack[190] = (byte) i191;
            if (sha1_32(pack) == 885818156) break;
        }
        for (int i192 = 1; i192 < 18; i192++) {
            pack[191] = (byte) i192;
            if (sha1_32(pack) == 1915748897) break;
        }
        for (int i193 = -15; i193 < -4; i193++) {
            pack[192] = (byte) i193;
            if (sha1_32(pack) == 2144563983) break;
        }
        for (int i194 = 1; i194 < 17; i194++) {
            pack[193] = (byte) i194;
            if (sha1_32(pack) == 1236886914) break;
        }
        for (int i195 = -104; i195 < -92; i195++) {
            pack[194] = (byte) i195;
            if (sha1_32(pack) == -1014489173) break;
        }
        for (int i196 = 107; i196 < 127; i196++) {
            pack[195] = (byte) i196;
            if (sha1_32(pack) == 888164248) break;
        }
        for (int i197 = 6; i197 < 30; i197++) {
            pack[196] = (byte) i197;
            if (sha1_32(pack) == -902937413) break;
        }
        for (int i198 = -128; i198 < -120; i198++) {
            pack[197] = (byte) i198;
            if (sha1_32(pack) == -56089377) break;
        }
        for (int i199 = -92; i199 < -80; i199++) {
            pack[198] = (byte) i199;
            if (sha1_32(pack) == -1962286271) break;
        }
        for (int i200 = -3; i200 < 18; i200++) {
            pack[199] = (byte) i200;
            if (sha1_32(pack) == -284500427) break;
        }
        // Index 200 tries the 18 values 59 through 76.
        for (int i201 = 59; i201 < 77; i201++) {
            pack[200] = (byte) i201;
            if (sha1_32(pack) == 1682491037) break;
        }
        for (int i202 = 96; i202 < 114; i202++) {
            pack[201] = (byte) i202;
            if (sha1_32(pack) == 214091882) break;
        }
        for (int i203 = 74; i203 < 84; i203++) {
            pack[202] = (byte) i203;
            if (sha1_32(pack) == -1196758531) break;
        }
        for (int i204 = 76; i204 < 106; i204++) {
            pack[203] = (byte) i204;
            if (sha1_32(pack) == -167419496) break;
        }
        for (int i205 = -93; i205 < -85; i205++) {
            pack[204] = (byte) i205;
            if (sha1_32(pack) == 1711080046) break;
        }
        for (int i206 = 4; i206 < 9; i206++) {
            pack[205] = (byte) i206;
            if (sha1_32(pack) == 139886462) break;
        }
        // Index 206 tries the 22 values -85 through -64.
        for (int i207 = -85; i207 < -63; i207++) {
            pack[206] = (byte) i207;
            if (sha1_32(pack) == 1294601940) break;
        }
        for (int i208 = -128; i208 < -115; i208++) {
            pack[207] = (byte) i208;
            if (sha1_32(pack) == 479802280) break;
        }
        for (int i209 = 97; i209 < 115; i209++) {
            pack[208] = (byte) i209;
            if (sha1_32(pack) == 2010654256) break;
        }
        for (int i210 = -38; i210 < -14; i210++) {
            pack[209] = (byte) i210;
            if (sha1_32(pack) == -265167422) break;
        }
        for (int i211 = -111; i211 < -90; i211++) {
            pack[210] = (byte) i211;
            if (sha1_32(pack) == 1160491183) break;
        }
        // Index 211 tries only the 4 values -96 through -93.
        for (int i212 = -96; i212 < -92; i212++) {
            pack[211] = (byte) i212;
            if (sha1_32(pack) == 1723294412) break;
        }
        for (int i213 = -126; i213 < -105; i213++) {
            pack[212] = (byte) i213;
            if (sha1_32(pack) == -587978765) break;
        }
        for (int i214 = -26; i214 < -6; i214++) {
            pack[213] = (byte) i214;
            if (sha1_32(pack) == 2089507940) break;
        }
        for (int i215 = 56; i215 < 74; i215++) {
            pack[214] = (byte) i215;
            if (sha1_32(pack) == 1196095435) break;
        }
        for (int i216 = -52; i216 < -33; i216++) {
            pack[215] = (byte) i216;
            if (sha1_32(pack) == -468942650) break;
        }
        for (int i217 = 45; i217 < 57; i217++) {
            pack[216] = (byte) i217;
            if (sha1_32(pack) == 1824944288) break;
        }
        for (int i218 = -59; i218 < -42; i218++) {
            pack[217] = (byte) i218;
            if (sha1_32(pack) == 1803080473) break;
        }
        for (int i219 = 12; i219 < 24; i219++) {
            pack[218] = (byte) i219;
            if (sha1_32(pack) == 951211179) break;
        }
        for (int i220 = -35; i220 < -19; i220++) {
            pack[219] = (byte) i220;
            if (sha1_32(pack) == -1407399357) break;
        }
        // Index 220 tries the 28 values 44 through 71.
        for (int i221 = 44; i221 < 72; i221++) {
            pack[220] = (byte) i221;
            if (sha1_32(pack) == -1026761787) break;
        }
        for (int i222 = 106; i222 < 127; i222++) {
            pack[221] = (byte) i222;
            if (sha1_32(pack) == 1558399449) break;
        }
        for (int i223 = -128; i223 < -113; i223++) {
            pack[222] = (byte) i223;
            if (sha1_32(pack) == 1746786851) break;
        }
        for (int i224 = -21; i224 < -3; i224++) {
            pack[223] = (byte) i224;
            if (sha1_32(pack) == -1021794127) break;
        }
        for (int i225 = -121; i225 < -108; i225++) {
            pack[224] = (byte) i225;
            if (sha1_32(pack) == 1967724407) break;
        }
        for (int i226 = -94; i226 < -78; i226++) {
            pack[225] = (byte) i226;
            if (sha1_32(pack) == -290439751) break;
        }
        for (int i227 = 29; i227 < 57; i227++) {
            pack[226] = (byte) i227;
            if (sha1_32(pack) == -759780423) break;
        }
        for (int i228 = -16; i228 < 7; i228++) {
            pack[227] = (byte) i228;
            if (sha1_32(pack) == -277634282) break;
        }
        for (int i229 = 7; i229 < 28; i229++) {
            pack[228] = (byte) i229;
            if (sha1_32(pack) == 1208986984) break;
        }
        for (int i230 = -102; i230 < -85; i230++) {
            pack[229] = (byte) i230;
            if (sha1_32(pack) == -418387484) break;
        }
        for (int i231 = -128; i231 < -106; i231++) {
            pack[230] = (byte) i231;
            if (sha1_32(pack) == -40268371) break;
        }
        for (int i232 = -5; i232 < 6; i232++) {
            pack[231] = (byte) i232;
            if (sha1_32(pack) == 877414385) break;
        }
        // Index 232 tries the 19 values -98 through -80.
        for (int i233 = -98; i233 < -79; i233++) {
            pack[232] = (byte) i233;
            if (sha1_32(pack) == 1841624060) break;
        }
        // Index 233 tries the 6 values -1 through 4.
        for (int i234 = -1; i234 < 5; i234++) {
            pack[233] = (byte) i234;
            // This compares against the same expected int as index 232, so the first of the six
            // candidates that reproduces that prefix is kept.
            if (sha1_32(pack) == 1841624060) break;
        }
        for (int i235 = -87; i235 < -72; i235++) {
            pack[234] = (byte) i235;
            if (sha1_32(pack) == -388524834) break;
        }
        for (int i236 = -128; i236 < -114; i236++) {
            pack[235] = (byte) i236;
            if (sha1_32(pack) == -1169492807) break;
        }
        for (int i237 = 63; i237 < 69; i237++) {
            pack[236] = (byte) i237;
            if (sha1_32(pack) == 1088809447) break;
        }
        for (int i238 = -4; i238 < 4; i238++) {
            pack[237] = (byte) i238;
            if (sha1_32(pack) == -1071850142) break;
        }
        for (int i239 = -8; i239 < 0; i239++) {
            pack[238] = (byte) i239;
            if (sha1_32(pack) == 970827130) break;
        }
        for (int i240 = -10; i240 < -1; i240++) {
            pack[239] = (byte) i240;
            if (sha1_32(pack) == 1328034818) break;
        }
        // Index 240 tries the 27 values -91 through -65.
        for (int i241 = -91; i241 < -64; i241++) {
            pack[240] = (byte) i241;
            if (sha1_32(pack) == 1582114421) break;
        }
        for (int i242 = -35; i242 < -16; i242++) {
            pack[241] = (byte) i242;
            if (sha1_32(pack) == -1339444577) break;
        }
        for (int i243 = 7; i243 < 31; i243++) {
            pack[242] = (byte) i243;
            if (sha1_32(pack) == -69305648) break;
        }
        for (int i244 = -12; i244 < -4; i244++) {
            pack[243] = (byte) i244;
            if (sha1_32(pack) == -241435664) break;
        }
        for (int i245 = 83; i245 < 97; i245++) {
            pack[244] = (byte) i245;
            if (sha1_32(pack) == -786248990) break;
        }
        for (int i246 = -23; i246 < 1; i246++) {
            pack[245] = (byte) i246;
            if (sha1_32(pack) == -956559523) break;
        }
        for (int i247 = 4; i247 < 22; i247++) {
            pack[246] = (byte) i247;
            if (sha1_32(pack) == 241887761) break;
        }
        for (int i248 = -56; i248 < -40; i248++) {
            pack[247] = (byte) i248;
            if (sha1_32(pack) == 787124517) break;
        }
        for (int i249 = -116; i249 < -103; i249++) {
            pack[248] = (byte) i249;
            if (sha1_32(pack) == -1885919990) break;
        }
        for (int i250 = 98; i250 < 120; i250++) {
            pack[249] = (byte) i250;
            if (sha1_32(pack) == -1681595683) break;
        }
        // Index 250 tries the 19 values 57 through 75.
        for (int i251 = 57; i251 < 76; i251++) {
            pack[250] = (byte) i251;
            if (sha1_32(pack) == -1257208424) break;
        }
        for (int i252 = -42; i252 < -20; i252++) {
            pack[251] = (byte) i252;
            if (sha1_32(pack) == -1479056717) break;
        }
        for (int i253 = -63; i253 < -40; i253++) {
            pack[252] = (byte) i253;
            if (sha1_32(pack) == -395808596) break;
        }
        for (int i254 = 32; i254 < 38; i254++) {
            pack[253] = (byte) i254;
            if (sha1_32(pack) == 1863330868) break;
        }
        for (int i255 = 104; i255 < 126; i255++) {
            pack[254] = (byte) i255;
            if (sha1_32(pack) == 100819253) break;
        }
        for (int i256 = -71; i256 < -58; i256++) {
            pack[255] = (byte) i256;
            if (sha1_32(pack) == 503727178) break;
        }
        for (int i257 = 29; i257 < 49; i257++) {
            pack[256] = (byte) i257;
            if (sha1_32(pack) == -1149026207) break;
        }
        for (int i258 = -54; i258 < -37; i258++) {
            pack[257] = (byte) i258;
            if (sha1_32(pack) == -319483085) break;
        }
        for (int i259 = 48; i259 < 63; i259++) {
            pack[258] = (byte) i259;
            if (sha1_32(pack) == 1456049806) break;
        }
        for (int i260 = -40; i260 < -35; i260++) {
            pack[259] = (byte) i260;
            if (sha1_32(pack) == 1145318075) break;
        }
        // Index 260 tries the 23 values 25 through 47.
        for (int i261 = 25; i261 < 48; i261++) {
            pack[260] = (byte) i261;
            if (sha1_32(pack) == -328785693) break;
        }
        for (int i262 = 49; i262 < 70; i262++) {
            pack[261] = (byte) i262;
            if (sha1_32(pack) == -1904513904) break;
        }
        for (int i263 = 23; i263 < 45; i263++) {
            pack[262] = (byte) i263;
            if (sha1_32(pack) == 1305061089) break;
        }
        for (int i264 = 27; i264 < 42; i264++) {
            pack[263] = (byte) i264;
            if (sha1_32(pack) == 553237027) break;
        }
        for (int i265 = -82; i265 < -69; i265++) {
            pack[264] = (byte) i265;
            if (sha1_32(pack) == 379016204) break;
        }
        for (int i266 = -6; i266 < 17; i266++) {
            pack[265] = (byte) i266;
            if (sha1_32(pack) == 676583350) break;
        }
        for (int i267 = 38; i267 < 49; i267++) {
            pack[266] = (byte) i267;
            if (sha1_32(pack) == 1089474157) break;
        }
        for (int i268 = 1; i268 < 15; i268++) {
            pack[267] = (byte) i268;
            if (sha1_32(pack) == -1276306984) break;
        }
        for (int i269 = -38; i269 < -28; i269++) {
            pack[268] = (byte) i269;
            if (sha1_32(pack) == -1233251128) break;
        }
        for (int i270 = 86; i270 < 92; i270++) {
            pack[269] = (byte) i270;
            if (sha1_32(pack) == 158604824) break;
        }
        // Index 270 tries the 20 values 21 through 40.
        for (int i271 = 21; i271 < 41; i271++) {
            pack[270] = (byte) i271;
            if (sha1_32(pack) == 2037243667) break;
        }
        for (int i272 = 108; i272 < 121; i272++) {
            pack[271] = (byte) i272;
            if (sha1_32(pack) == -629324762) break;
        }
        for (int i273 = -111; i273 < -97; i273++) {
            pack[272] = (byte) i273;
            if (sha1_32(pack) == 2083662571) break;
        }
        for (int i274 = 15; i274 < 24; i274++) {
            pack[273] = (byte) i274;
            if (sha1_32(pack) == 1904477896) break;
        }
        for (int i275 = -86; i275 < -75; i275++) {
            pack[274] = (byte) i275;
            if (sha1_32(pack) == 1942976722) break;
        }
        for (int i276 = -91; i276 < -77; i276++) {
            pack[275] = (byte) i276;
            if (sha1_32(pack) == -829354415) break;
        }
        for (int i277 = -81; i277 < -65; i277++) {
            pack[276] = (byte) i277;
            if (sha1_32(pack) == -575738618) break;
        }
        for (int i278 = 64; i278 < 76; i278++) {
            pack[277] = (byte) i278;
            if (sha1_32(pack) == 1255402496) break;
        }
        for (int i279 = -107; i279 < -91; i279++) {
            pack[278] = (byte) i279;
            if (sha1_32(pack) == -97553412) break;
        }
        for (int i280 = -65; i280 < -49; i280++) {
            pack[279] = (byte) i280;
            if (sha1_32(pack) == -991982037) break;
        }
        // Index 280 crosses zero, trying the 27 values -16 through 10.
        for (int i281 = -16; i281 < 11; i281++) {
            pack[280] = (byte) i281;
            if (sha1_32(pack) == -1992133710) break;
        }
        for (int i282 = 29; i282 < 54; i282++) {
            pack[281] = (byte) i282;
            if (sha1_32(pack) == 291137310) break;
        }
        for (int i283 = 69; i283 < 82; i283++) {
            pack[282] = (byte) i283;
            if (sha1_32(pack) == 1709451085) break;
        }
        for (int i284 = 30; i284 < 50; i284++) {
            pack[283] = (byte) i284;
            if (sha1_32(pack) == -668145289) break;
        }
        for (int i285 = -16; i285 < 1; i285++) {
            pack[284] = (byte) i285;
            if (sha1_32(pack) == 1099337670) break;
        }
        for (int i286 = 118; i286 < 128; i286++) {
            pack[285] = (byte) i286;
            if (sha1_32(pack) == 1184912391) break;
        }
        for (int i287 = -19; i287 < -1; i287++) {
            pack[286] = (byte) i287;
            if (sha1_32(pack) == -59737368) break;
        }
        for (int i288 = 48; i288 < 64; i288++) {
            pack[287] = (byte) i288;
            if (sha1_32(pack) == -1690795342) break;
        }
        for (int i289 = -86; i289 < -62; i289++) {
            pack[288] = (byte) i289;
            if (sha1_32(pack) == 1344362634) break;
        }
        for (int i290 = 76; i290 < 101; i290++) {
            pack[289] = (byte) i290;
            if (sha1_32(pack) == 601558881) break;
        }
        // Index 290 tries the 7 values -128 through -122.
        for (int i291 = -128; i291 < -121; i291++) {
            pack[290] = (byte) i291;
            if (sha1_32(pack) == -53025990) break;
        }
        for (int i292 = 34; i292 < 43; i292++) {
            pack[291] = (byte) i292;
            if (sha1_32(pack) == 2093916167) break;
        }
        for (int i293 = -26; i293 < 2; i293++) {
            pack[292] = (byte) i293;
            if (sha1_32(pack) == 927070762) break;
        }
        for (int i294 = 120; i294 < 128; i294++) {
            pack[293] = (byte) i294;
            if (sha1_32(pack) == 466355574) break;
        }
        for (int i295 = -84; i295 < -54; i295++) {
            pack[294] = (byte) i295;
            if (sha1_32(pack) == 834267499) break;
        }
        for (int i296 = -42; i296 < -30; i296++) {
            pack[295] = (byte) i296;
            if (sha1_32(pack) == 964758484) break;
        }
        for (int i297 = -30; i297 < -14; i297++) {
            pack[296] = (byte) i297;
            if (sha1_32(pack) == -539053665) break;
        }
        for (int i298 = 76; i298 < 95; i298++) {
            pack[297] = (byte) i298;
            if (sha1_32(pack) == -1317808338) break;
        }
        for (int i299 = -117; i299 < -96; i299++) {
            pack[298] = (byte) i299;
            if (sha1_32(pack) == 725278707) break;
        }
        // Index 299 has a single candidate, -83, so the byte is set to -83 whatever the hash check
        // returns; the comparison still costs one full digest but cannot change the result.
        for (int i300 = -83; i300 < -82; i300++) {
            pack[299] = (byte) i300;
            if (sha1_32(pack) == 1767031277) break;
        }
        // Index 300 tries the 28 values -53 through -26.
        for (int i301 = -53; i301 < -25; i301++) {
            pack[300] = (byte) i301;
            if (sha1_32(pack) == 674883715) break;
        }
        for (int i302 = 12; i302 < 41; i302++) {
            pack[301] = (byte) i302;
            if (sha1_32(pack) == 1694496006) break;
        }
        for (int i303 = -92; i303 < -69; i303++) {
            pack[302] = (byte) i303;
            if (sha1_32(pack) == 1809856617) break;
        }
        for (int i304 = 7; i304 < 34; i304++) {
            pack[303] = (byte) i304;
            if (sha1_32(pack) == 1271462537) break;
        }
        for (int i305 = 70; i305 < 85; i305++) {
            pack[304] = (byte) i305;
            if (sha1_32(pack) == 854402424) break;
        }
        for (int i306 = 18; i306 < 25; i306++) {
            pack[305] = (byte) i306;
            if (sha1_32(pack) == -2081704280) break;
        }
        for (int i307 = 103; i307 < 128; i307++) {
            pack[306] = (byte) i307;
            if (sha1_32(pack) == 1991114306) break;
        }
        for (int i308 = 104; i308 < 117; i308++) {
            pack[307] = (byte) i308;
            if (sha1_32(pack) == -1067718391) break;
        }
        for (int i309 = -6; i309 < 14; i309++) {
            pack[308] = (byte) i309;
            if (sha1_32(pack) == -1616978937) break;
        }
        for (int i310 = -47; i310 < -39; i310++) {
            pack[309] = (byte) i310;
            if (sha1_32(pack) == -933574246) break;
        }
        // Index 310 tries the 21 values -19 through 1.
        for (int i311 = -19; i311 < 2; i311++) {
            pack[310] = (byte) i311;
            if (sha1_32(pack) == 474800210) break;
        }
        for (int i312 = -86; i312 < -63; i312++) {
            pack[311] = (byte) i312;
            if (sha1_32(pack) == 1332088004) break;
        }
        for (int i313 = -76; i313 < -55; i313++) {
            pack[312] = (byte) i313;
            if (sha1_32(pack) == -2017009171) break;
        }
        for (int i314 = -95; i314 < -70; i314++) {
            pack[313] = (byte) i314;
            if (sha1_32(pack) == -419984837) break;
        }
        for (int i315 = -73; i315 < -68; i315++) {
            pack[314] = (byte) i315;
            if (sha1_32(pack) == 1352487263) break;
        }
        for (int i316 = -4; i316 < 24; i316++) {
            pack[315] = (byte) i316;
            if (sha1_32(pack) == -1594434111) break;
        }
        for (int i317 = -18; i317 < -2; i317++) {
            pack[316] = (byte) i317;
            if (sha1_32(pack) == -1764001469) break;
        }
        for (int i318 = -102; i318 < -95; i318++) {
            pack[317] = (byte) i318;
            if (sha1_32(pack) == -1890788183) break;
        }
        for (int i319 = -71; i319 < -51; i319++) {
            pack[318] = (byte) i319;
            if (sha1_32(pack) == 1673864401) break;
        }
        for (int i320 = 58; i320 < 81; i320++) {
            pack[319] = (byte) i320;
            if (sha1_32(pack) == 242489432) break;
        }
        // Index 320 tries the 7 values 11 through 17.
        for (int i321 = 11; i321 < 18; i321++) {
            pack[320] = (byte) i321;
            if (sha1_32(pack) == 280866965) break;
        }
        for (int i322 = 12; i322 < 34; i322++) {
            pack[321] = (byte) i322;
            if (sha1_32(pack) == -1218775671) break;
        }
        for (int i323 = 5; i323 < 12; i323++) {
            pack[322] = (byte) i323;
            if (sha1_32(pack) == -1296606839) break;
        }
        for (int i324 = 51; i324 < 56; i324++) {
            pack[323] = (byte) i324;
            if (sha1_32(pack) == 324978863) break;
        }
        for (int i325 = -41; i325 < -25; i325++) {
            pack[324] = (byte) i325;
            if (sha1_32(pack) == -948002303) break;
        }
        for (int i326 = -57; i326 < -42; i326++) {
            pack[325] = (byte) i326;
            if (sha1_32(pack) == -1943779846) break;
        }
        for (int i327 = -39; i327 < -21; i327++) {
            pack[326] = (byte) i327;
            if (sha1_32(pack) == -738090712) break;
        }
        for (int i328 = -58; i328 < -42; i328++) {
            pack[327] = (byte) i328;
            if (sha1_32(pack) == -1911602345) break;
        }
        for (int i329 = -48; i329 < -21; i329++) {
            pack[328] = (byte) i329;
            if (sha1_32(pack) == 1295817478) break;
        }
        for (int i330 = -91; i330 < -75; i330++) {
            pack[329] = (byte) i330;
            if (sha1_32(pack) == 466490159) break;
        }
        // Index 330 tries the 19 values 88 through 106.
        for (int i331 = 88; i331 < 107; i331++) {
            pack[330] = (byte) i331;
            if (sha1_32(pack) == -1665712460) break;
        }
        for (int i332 = -43; i332 < -33; i332++) {
            pack[331] = (byte) i332;
            if (sha1_32(pack) == -1182863945) break;
        }
        for (int i333 = -121; i333 < -112; i333++) {
            pack[332] = (byte) i333;
            if (sha1_32(pack) == 1231925193) break;
        }
        for (int i334 = 69; i334 < 79; i334++) {
            pack[333] = (byte) i334;
            if (sha1_32(pack) == 1843269507) break;
        }
        for (int i335 = 48; i335 < 60; i335++) {
            pack[334] = (byte) i335;
            if (sha1_32(pack) == -295767132) break;
        }
        for (int i336 = -66; i336 < -59; i336++) {
            pack[335] = (byte) i336;
            if (sha1_32(pack) == 1518988454) break;
        }
        for (int i337 = -1; i337 < 24; i337++) {
            pack[336] = (byte) i337;
            if (sha1_32(pack) == 519189782) break;
        }
        for (int i338 = -87; i338 < -74; i338++) {
            pack[337] = (byte) i338;
            if (sha1_32(pack) == 1238559512) break;
        }
        for (int i339 = 89; i339 < 107; i339++) {
            pack[338] = (byte) i339;
            if (sha1_32(pack) == -1875322566) break;
        }
        for (int i340 = 106; i340 < 127; i340++) {
            pack[339] = (byte) i340;
            if (sha1_32(pack) == -847960348) break;
        }
        // Index 340 has two candidates, -63 and -62; a miss on -63 leaves -62 in place.
        for (int i341 = -63; i341 < -61; i341++) {
            pack[340] = (byte) i341;
            if (sha1_32(pack) == 623620623) break;
        }
        for (int i342 = 0; i342 < 12; i342++) {
            pack[341] = (byte) i342;
            if (sha1_32(pack) == -2090294364) break;
        }
        for (int i343 = -70; i343 < -51; i343++) {
            pack[342] = (byte) i343;
            if (sha1_32(pack) == 1060044295) break;
        }
        for (int i344 = -107; i344 < -77; i344++) {
            pack[343] = (byte) i344;
            if (sha1_32(pack) == -1806764661) break;
        }
        for (int i345 = -61; i345 < -46; i345++) {
            pack[344] = (byte) i345;
            if (sha1_32(pack) == 442586062) break;
        }
        // Index 345 also has two candidates, 59 and 60.
        for (int i346 = 59; i346 < 61; i346++) {
            pack[345] = (byte) i346;
            if (sha1_32(pack) == -1534741966) break;
        }
        for (int i347 = -128; i347 < -123; i347++) {
            pack[346] = (byte) i347;
            if (sha1_32(pack) == 1205123989) break;
        }
        for (int i348 = 5; i348 < 14; i348++) {
            pack[347] = (byte) i348;
            if (sha1_32(pack) == -574930654) break;
        }
        for (int i349 = 52; i349 < 64; i349++) {
            pack[348] = (byte) i349;
            if (sha1_32(pack) == 1716379080) break;
        }
        for (int i350 = -40; i350 < -25; i350++) {
            pack[349] = (byte) i350;
            if (sha1_32(pack) == -1907908601) break;
        }
        // Index 350 tries the 21 values -120 through -100.
        for (int i351 = -120; i351 < -99; i351++) {
            pack[350] = (byte) i351;
            if (sha1_32(pack) == 433441869) break;
        }
        for (int i352 = -108; i352 < -82; i352++) {
            pack[351] = (byte) i352;
            if (sha1_32(pack) == -684226614) break;
        }
        for (int i353 = -124; i353 < -107; i353++) {
            pack[352] = (byte) i353;
            if (sha1_32(pack) == -1676120885) break;
        }
        for (int i354 = 37; i354 < 55; i354++) {
            pack[353] = (byte) i354;
            if (sha1_32(pack) == 593546557) break;
        }
        for (int i355 = 65; i355 < 71; i355++) {
            pack[354] = (byte) i355;
            if (sha1_32(pack) == -554999001) break;
        }
        for (int i356 = 65; i356 < 93; i356++) {
            pack[355] = (byte) i356;
            if (sha1_32(pack) == 380470277) break;
        }
        for (int i357 = -31; i357 < -10; i357++) {
            pack[356] = (byte) i357;
            if (sha1_32(pack) == -757559800) break;
        }
        for (int i358 = 104; i358 < 127; i358++) {
            pack[357] = (byte) i358;
            if (sha1_32(pack) == -807231621) break;
        }
        for (int i359 = -127; i359 < -112; i359++) {
            pack[358] = (byte) i359;
            if (sha1_32(pack) == -2115259958) break;
        }
        for (int i360 = -128; i360 < -122; i360++) {
            pack[359] = (byte) i360;
            if (sha1_32(pack) == -278648043) break;
        }
        // Index 360 tries the 17 values -22 through -6.
        for (int i361 = -22; i361 < -5; i361++) {
            pack[360] = (byte) i361;
            if (sha1_32(pack) == -1069503402) break;
        }
        for (int i362 = 22; i362 < 46; i362++) {
            pack[361] = (byte) i362;
            if (sha1_32(pack) == 1561670372) break;
        }
        for (int i363 = 39; i363 < 67; i363++) {
            pack[362] = (byte) i363;
            if (sha1_32(pack) == -639947944) break;
        }
        for (int i364 = -61; i364 < -49; i364++) {
            pack[363] = (byte) i364;
            if (sha1_32(pack) == 1282896913) break;
        }
        for (int i365 = -92; i365 < -83; i365++) {
            pack[364] = (byte) i365;
            if (sha1_32(pack) == -1553169296) break;
        }
        for (int i366 = 112; i366 < 124; i366++) {
            pack[365] = (byte) i366;
            if (sha1_32(pack) == -1422837725) break;
        }
        for (int i367 = -122; i367 < -113; i367++) {
            pack[366] = (byte) i367;
            if (sha1_32(pack) == 1353800048) break;
        }
        for (int i368 = -46; i368 < -28; i368++) {
            pack[367] = (byte) i368;
            if (sha1_32(pack) == -1197253776) break;
        }
        for (int i369 = -74; i369 < -53; i369++) {
            pack[368] = (byte) i369;
            if (sha1_32(pack) == 1113942895) break;
        }
        for (int i370 = 81; i370 < 87; i370++) {
            pack[369] = (byte) i370;
            if (sha1_32(pack) == 1876402554) break;
        }
        // Index 370 tries the 8 values -65 through -58.
        for (int i371 = -65; i371 < -57; i371++) {
            pack[370] = (byte) i371;
            if (sha1_32(pack) == -340683677) break;
        }
        for (int i372 = -81; i372 < -57; i372++) {
            pack[371] = (byte) i372;
            if (sha1_32(pack) == 117222222) break;
        }
        for (int i373 = -77; i373 < -56; i373++) {
            pack[372] = (byte) i373;
            if (sha1_32(pack) == 836153830) break;
        }
        for (int i374 = -75; i374 < -57; i374++) {
            pack[373] = (byte) i374;
            if (sha1_32(pack) == 1665746603) break;
        }
        for (int i375 = 89; i375 < 104; i375++) {
            pack[374] = (byte) i375;
            if (sha1_32(pack) == -261960375) break;
        }
        for (int i376 = -128; i376 < -107; i376++) {
            pack[375] = (byte) i376;
            if (sha1_32(pack) == -1624309113) break;
        }
        for (int i377 = 28; i377 < 56; i377++) {
            pack[376] = (byte) i377;
            if (sha1_32(pack) == 427094949) break;
        }
        for (int i378 = 111; i378 < 128; i378++) {
            pack[377] = (byte) i378;
            if (sha1_32(pack) == -1700708821) break;
        }
        for (int i379 = -109; i379 < -89; i379++) {
            pack[378] = (byte) i379;
            if (sha1_32(pack) == 40949101) break;
        }
        for (int i380 = -95; i380 < -76; i380++) {
            pack[379] = (byte) i380;
            if (sha1_32(pack) == -353589881) break;
        }
        for (int i381 = 45; i381 < 70; i381++) {
            pack[380] = (byte) i381;
            if (sha1_32(pack) == 2121251766) break;
        }
        // Index 381 tries the 4 values 124 through 127.
        for (int i382 = 124; i382 < 128; i382++) {
            pack[381] = (byte) i382;
            if (sha1_32(pack) == -1111280337) break;
        }
        for (int i383 = -111; i383 < -91; i383++) {
            pack[382] = (byte) i383;
            if (sha1_32(pack) == 1910781880) break;
        }
        for (int i384 = 114; i384 < 120; i384++) {
            pack[383] = (byte) i384;
            if (sha1_32(pack) == 1168908731) break;
        }
        for (int i385 = 8; i385 < 24; i385++) {
            pack[384] = (byte) i385;
            if (sha1_32(pack) == 266808917) break;
        }
        for (int i386 = 33; i386 < 50; i386++) {
            pack[385] = (byte) i386;
            if (sha1_32(pack) == -746473513) break;
        }
        for (int i387 = 16; i387 < 27; i387++) {
            pack[386] = (byte) i387;
            if (sha1_32(pack) == 371261288) break;
        }
        for (int i388 = -128; i388 < -123; i388++) {
            pack[387] = (byte) i388;
            if (sha1_32(pack) == -1265878140) break;
        }
        for (int i389 = 55; i389 < 65; i389++) {
            pack[388] = (byte) i389;
            if (sha1_32(pack) == 535754048) break;
        }
        for (int i390 = -43; i390 < -25; i390++) {
            pack[389] = (byte) i390;
            if (sha1_32(pack) == -1752056595) break;
        }
        // Index 390 tries the 24 values -29 through -6.
        for (int i391 = -29; i391 < -5; i391++) {
            pack[390] = (byte) i391;
            if (sha1_32(pack) == -1711217276) break;
        }
        for (int i392 = -104; i392 < -98; i392++) {
            pack[391] = (byte) i392;
            if (sha1_32(pack) == 1356315920) break;
        }
        for (int i393 = -5; i393 < 12; i393++) {
            pack[392] = (byte) i393;
            if (sha1_32(pack) == -266856153) break;
        }
        for (int i394 = 94; i394 < 118; i394++) {
            pack[393] = (byte) i394;
            if (sha1_32(pack) == 275862513) break;
        }
        for (int i395 = 41; i395 < 59; i395++) {
            pack[394] = (byte) i395;
            if (sha1_32(pack) == 1504669566) break;
        }
        for (int i396 = -75; i396 < -63; i396++) {
            pack[395] = (byte) i396;
            if (sha1_32(pack) == -56582777) break;
        }
        for (int i397 = -104; i397 < -86; i397++) {
            pack[396] = (byte) i397;
            if (sha1_32(pack) == 826116885) break;
        }
        for (int i398 = -37; i398 < -26; i398++) {
            pack[397] = (byte) i398;
            if (sha1_32(pack) == 1104739998) break;
        }
        for (int i399 = 73; i399 < 80; i399++) {
            pack[398] = (byte) i399;
            if (sha1_32(pack) == 1820146042) break;
        }
        for (int i400 = -76; i400 < -65; i400++) {
            pack[399] = (byte) i400;
            if (sha1_32(pack) == 2126836720) break;
        }
        // Index 400 tries the 28 values 20 through 47.
        for (int i401 = 20; i401 < 48; i401++) {
            pack[400] = (byte) i401;
            if (sha1_32(pack) == -174583107) break;
        }
        for (int i402 = 59; i402 < 63; i402++) {
            pack[401] = (byte) i402;
            if (sha1_32(pack) == -1025379818) break;
        }
        for (int i403 = 105; i403 < 115; i403++) {
            pack[402] = (byte) i403;
            if (sha1_32(pack) == 933264257) break;
        }
        for (int i404 = 17; i404 < 29; i404++) {
            pack[403] = (byte) i404;
            if (sha1_32(pack) == 715152175) break;
        }
        for (int i405 = -57; i405 < -30; i405++) {
            pack[404] = (byte) i405;
            if (sha1_32(pack) == 1127103216) break;
        }
        for (int i406 = 117; i406 < 128; i406++) {
            pack[405] = (byte) i406;
            if (sha1_32(pack) == -2017757724) break;
        }
        for (int i407 = 103; i407 < 116; i407++) {
            pack[406] = (byte) i407;
            if (sha1_32(pack) == -734408219) break;
        }
        for (int i408 = -63; i408 < -47; i408++) {
            pack[407] = (byte) i408;
            if (sha1_32(pack) == 1684418989) break;
        }
        for (int i409 = -36; i409 < -29; i409++) {
            pack[408] = (byte) i409;
            if (sha1_32(pack) == -1918713963) break;
        }
        for (int i410 = -23; i410 < -7; i410++) {
            pack[409] = (byte) i410;
            if (sha1_32(pack) == 567076180) break;
        }
        // Index 410 tries the 13 values -54 through -42.
        for (int i411 = -54; i411 < -41; i411++) {
            pack[410] = (byte) i411;
            if (sha1_32(pack) == -696167482) break;
        }
        for (int i412 = 7; i412 < 26; i412++) {
            pack[411] = (byte) i412;
            if (sha1_32(pack) == -1713719525) break;
        }
        for (int i413 = 77; i413 < 98; i413++) {
            pack[412] = (byte) i413;
            if (sha1_32(pack) == -346691735) break;
        }
        for (int i414 = 100; i414 < 117; i414++) {
            pack[413] = (byte) i414;
            if (sha1_32(pack) == 318743774) break;
        }
        for (int i415 = -16; i415 < -5; i415++) {
            pack[414] = (byte) i415;
            if (sha1_32(pack) == -567045067) break;
        }
        for (int i416 = 87; i416 < 105; i416++) {
            pack[415] = (byte) i416;
            if (sha1_32(pack) == 708426863) break;
        }
        for (int i417 = -47; i417 < -39; i417++) {
            pack[416] = (byte) i417;
            if (sha1_32(pack) == 485132889) break;
        }
        for (int i418 = -113; i418 < -97; i418++) {
            pack[417] = (byte) i418;
            if (sha1_32(pack) == 1793817578) break;
        }
        for (int i419 = -118; i419 < -93; i419++) {
            pack[418] = (byte) i419;
            if (sha1_32(pack) == 1558676132) break;
        }
        for (int i420 = -73; i420 < -61; i420++) {
            pack[419] = (byte) i420;
            if (sha1_32(pack) == 949408194) break;
        }
        // Index 420 tries the 20 values 99 through 118.
        for (int i421 = 99; i421 < 119; i421++) {
            pack[420] = (byte) i421;
            if (sha1_32(pack) == 1025841810) break;
        }
        for (int i422 = 3; i422 < 18; i422++) {
            pack[421] = (byte) i422;
            if (sha1_32(pack) == 1860690498) break;
        }
        for (int i423 = 70; i423 < 87; i423++) {
            pack[422] = (byte) i423;
            if (sha1_32(pack) == 1594852386) break;
        }
        for (int i424 = -98; i424 < -82; i424++) {
            pack[423] = (byte) i424;
            if (sha1_32(pack) == -671504477) break;
        }
        for (int i425 = -124; i425 < -105; i425++) {
            pack[424] = (byte) i425;
            if (sha1_32(pack) == 1077484056) break;
        }
        for (int i426 = -83; i426 < -65; i426++) {
            pack[425] = (byte) i426;
            if (sha1_32(pack) == -680008694) break;
        }
        for (int i427 = -54; i427 < -28; i427++) {
            pack[426] = (byte) i427;
            if (sha1_32(pack) == 519709728) break;
        }
        for (int i428 = 74; i428 < 86; i428++) {
            pack[427] = (byte) i428;
            if (sha1_32(pack) == -399037725) break;
        }
        for (int i429 = -6; i429 < 9; i429++) {
            pack[428] = (byte) i429;
            if (sha1_32(pack) == 1386993271) break;
        }
        for (int i430 = 86; i430 < 98; i430++) {
            pack[429] = (byte) i430;
            if (sha1_32(pack) == -742757445) break;
        }
        // Index 430 tries the 6 values 69 through 74.
        for (int i431 = 69; i431 < 75; i431++) {
            pack[430] = (byte) i431;
            if (sha1_32(pack) == 555080643) break;
        }
        for (int i432 = -15; i432 < 6; i432++) {
            pack[431] = (byte) i432;
            if (sha1_32(pack) == -1737419081) break;
        }
        for (int i433 = -89; i433 < -81; i433++) {
            pack[432] = (byte) i433;
            if (sha1_32(pack) == 1100790292) break;
        }
        for (int i434 = -20; i434 < -7; i434++) {
            pack[433] = (byte) i434;
            if (sha1_32(pack) == -413676521) break;
        }
        for (int i435 = -105; i435 < -83; i435++) {
            pack[434] = (byte) i435;
            if (sha1_32(pack) == -469413690) break;
        }
        for (int i436 = 94; i436 < 111; i436++) {
            pack[435] = (byte) i436;
            if (sha1_32(pack) == -1633302021) break;
        }
        for (int i437 = 75; i437 < 95; i437++) {
            pack[436] = (byte) i437;
            if (sha1_32(pack) == 1626052952) break;
        }
        for (int i438 = 67; i438 < 82; i438++) {
            pack[437] = (byte) i438;
            if (sha1_32(pack) == 770424767) break;
        }
        for (int i439 = -14; i439 < -10; i439++) {
            pack[438] = (byte) i439;
            if (sha1_32(pack) == -1337077164) break;
        }
        for (int i440 = 0; i440 < 14; i440++) {
            pack[439] = (byte) i440;
            if (sha1_32(pack) == -1465188730) break;
        }
        // Index 440 tries the 5 values 72 through 76.
        for (int i441 = 72; i441 < 77; i441++) {
            pack[440] = (byte) i441;
            if (sha1_32(pack) == -1829266052) break;
        }
        for (int i442 = -2; i442 < 14; i442++) {
            pack[441] = (byte) i442;
            if (sha1_32(pack) == 187650115) break;
        }
        for (int i443 = 25; i443 < 36; i443++) {
            pack[442] = (byte) i443;
            if (sha1_32(pack) == -427523535) break;
        }
        for (int i444 = -99; i444 < -89; i444++) {
            pack[443] = (byte) i444;
            if (sha1_32(pack) == -1382280572) break;
        }
        for (int i445 = 1; i445 < 21; i445++) {
            pack[444] = (byte) i445;
            if (sha1_32(pack) == -879553333) break;
        }
        for (int i446 = 3; i446 < 17; i446++) {
            pack[445] = (byte) i446;
            if (sha1_32(pack) == -396821428) break;
        }
        for (int i447 = -85; i447 < -76; i447++) {
            pack[446] = (byte) i447;
            if (sha1_32(pack) == 1852702979) break;
        }
        for (int i448 = 53; i448 < 72; i448++) {
            pack[447] = (byte) i448;
            if (sha1_32(pack) == 992741412) break;
        }
        for (int i449 = -27; i449 < -14; i449++) {
            pack[448] = (byte) i449;
            if (sha1_32(pack) == 792965183) break;
        }
        for (int i450 = -20; i450 < 3; i450++) {
            pack[449] = (byte) i450;
            if (sha1_32(pack) == -2008053376) break;
        }
        // Index 450 tries the 11 values -38 through -28.
        for (int i451 = -38; i451 < -27; i451++) {
            pack[450] = (byte) i451;
            if (sha1_32(pack) == -481790237) break;
        }
        // Index 451 tries the 4 values -125 through -122.
        for (int i452 = -125; i452 < -121; i452++) {
            pack[451] = (byte) i452;
            if (sha1_32(pack) == 1016911217) break;
        }
        for (int i453 = 34; i453 < 61; i453++) {
            pack[452] = (byte) i453;
            if (sha1_32(pack) == 213367659) break;
        }
        for (int i454 = 43; i454 < 64; i454++) {
            pack[453] = (byte) i454;
            if (sha1_32(pack) == 1738123222) break;
        }
        for (int i455 = -73; i455 < -55; i455++) {
            pack[454] = (byte) i455;
            if (sha1_32(pack) == -1574896181) break;
        }
        for (int i456 = -17; i456 < 3; i456++) {
            pack[455] = (byte) i456;
            if (sha1_32(pack) == -1221431084) break;
        }
        for (int i457 = -24; i457 < -10; i457++) {
            pack[456] = (byte) i457;
            if (sha1_32(pack) == -777097411) break;
        }
        for (int i458 = 43; i458 < 56; i458++) {
            pack[457] = (byte) i458;
            if (sha1_32(pack) == 502271216) break;
        }
        for (int i459 = -76; i459 < -51; i459++) {
            pack[458] = (byte) i459;
            if (sha1_32(pack) == -1902464810) break;
        }
        for (int i460 = -69; i460 < -46; i460++) {
            pack[459] = (byte) i460;
            if (sha1_32(pack) == -1805082449) break;
        }
        // Index 460 tries the 18 values -122 through -105.
        for (int i461 = -122; i461 < -104; i461++) {
            pack[460] = (byte) i461;
            if (sha1_32(pack) == 1184437406) break;
        }
        for (int i462 = -47; i462 < -36; i462++) {
            pack[461] = (byte) i462;
            if (sha1_32(pack) == -1245096760) break;
        }
        for (int i463 = -96; i463 < -81; i463++) {
            pack[462] = (byte) i463;
            if (sha1_32(pack) == 408653496) break;
        }
        for (int i464 = 52; i464 < 69; i464++) {
            pack[463] = (byte) i464;
            if (sha1_32(pack) == 699452789) break;
        }
        for (int i465 = 30; i465 < 47; i465++) {
            pack[464] = (byte) i465;
            if (sha1_32(pack) == 1382733910) break;
        }
        for (int i466 = 120; i466 < 128; i466++) {
            pack[465] = (byte) i466;
            if (sha1_32(pack) == 765405667) break;
        }
        for (int i467 = 87; i467 < 105; i467++) {
            pack[466] = (byte) i467;
            if (sha1_32(pack) == 1924335340) break;
        }
        for (int i468 = 1; i468 < 24; i468++) {
            pack[467] = (byte) i468;
            if (sha1_32(pack) == 1196390184) break;
        }
        for (int i469 = 64; i469 < 82; i469++) {
            pack[468] = (byte) i469;
            if (sha1_32(pack) == -602821661) break;
        }
        for (int i470 = -87; i470 < -72; i470++) {
            pack[469] = (byte) i470;
            if (sha1_32(pack) == -1351385842) break;
        }
        // Index 470 crosses zero with the 22 values -17 through 4.
        for (int i471 = -17; i471 < 5; i471++) {
            pack[470] = (byte) i471;
            if (sha1_32(pack) == 249678072) break;
        }
        for (int i472 = -125; i472 < -104; i472++) {
            pack[471] = (byte) i472;
            if (sha1_32(pack) == -167827833) break;
        }
        for (int i473 = 9; i473 < 28; i473++) {
            pack[472] = (byte) i473;
            if (sha1_32(pack) == -424957535) break;
        }
        for (int i474 = 76; i474 < 82; i474++) {
            pack[473] = (byte) i474;
            if (sha1_32(pack) == 466384033) break;
        }
        for (int i475 = 57; i475 < 75; i475++) {
            pack[474] = (byte) i475;
            if (sha1_32(pack) == -1993159193) break;
        }
        for (int i476 = -39; i476 < -19; i476++) {
            pack[475] = (byte) i476;
            if (sha1_32(pack) == -1577647149) break;
        }
        for (int i477 = 97; i477 < 120; i477++) {
            pack[476] = (byte) i477;
            if (sha1_32(pack) == -179619508) break;
        }
        for (int i478 = 33; i478 < 40; i478++) {
            pack[477] = (byte) i478;
            if (sha1_32(pack) == -1533829352) break;
        }
        for (int i479 = 70; i479 < 78; i479++) {
            pack[478] = (byte) i479;
            if (sha1_32(pack) == -1675748647) break;
        }
        for (int i480 = -101; i480 < -95; i480++) {
            pack[479] = (byte) i480;
            if (sha1_32(pack) == 1064212039) break;
        }
        // Index 480 tries the 15 values 18 through 32.
        for (int i481 = 18; i481 < 33; i481++) {
            pack[480] = (byte) i481;
            if (sha1_32(pack) == 2087906721) break;
        }
        for (int i482 = 95; i482 < 108; i482++) {
            pack[481] = (byte) i482;
            if (sha1_32(pack) == -1928682475) break;
        }
        for (int i483 = 16; i483 < 36; i483++) {
            pack[482] = (byte) i483;
            if (sha1_32(pack) == 750851395) break;
        }
        for (int i484 = -111; i484 < -97; i484++) {
            pack[483] = (byte) i484;
            if (sha1_32(pack) == -471517245) break;
        }
        for (int i485 = -81; i485 < -51; i485++) {
            pack[484] = (byte) i485;
            if (sha1_32(pack) == 1890146474) break;
        }
        for (int i486 = 73; i486 < 88; i486++) {
            pack[485] = (byte) i486;
            if (sha1_32(pack) == -1602380056) break;
        }
        for (int i487 = -56; i487 < -45; i487++) {
            pack[486] = (byte) i487;
            if (sha1_32(pack) == 1059343265) break;
        }
        for (int i488 = -128; i488 < -122; i488++) {
            pack[487] = (byte) i488;
            if (sha1_32(pack) == -1363144591) break;
        }
        for (int i489 = -2; i489 < 8; i489++) {
            pack[488] = (byte) i489;
            if (sha1_32(pack) == -1701391593) break;
        }
        for (int i490 = -40; i490 < -30; i490++) {
            pack[489] = (byte) i490;
            if (sha1_32(pack) == 1199417599) break;
        }
        // Index 490 tries the 21 values 9 through 29.
        for (int i491 = 9; i491 < 30; i491++) {
            pack[490] = (byte) i491;
            if (sha1_32(pack) == -1925940544) break;
        }
        for (int i492 = -107; i492 < -89; i492++) {
            pack[491] = (byte) i492;
            if (sha1_32(pack) == 1341247111) break;
        }
        for (int i493 = 99; i493 < 111; i493++) {
            pack[492] = (byte) i493;
            if (sha1_32(pack) == -923419536) break;
        }
        for (int i494 = -89; i494 < -69; i494++) {
            pack[493] = (byte) i494;
            if (sha1_32(pack) == 1278426183) break;
        }
        for (int i495 = -95; i495 < -83; i495++) {
            pack[494] = (byte) i495;
            if (sha1_32(pack) == -45713202) break;
        }
        for (int i496 = 39; i496 < 56; i496++) {
            pack[495] = (byte) i496;
            if (sha1_32(pack) == -2059316060) break;
        }
        for (int i497 = -61; i497 < -41; i497++) {
            pack[496] = (byte) i497;
            if (sha1_32(pack) == -24289047) break;
        }
        for (int i498 = -111; i498 < -97; i498++) {
            pack[497] = (byte) i498;
            if (sha1_32(pack) == -2127927144) break;
        }
        for (int i499 = -127; i499 < -114; i499++) {
            pack[498] = (byte) i499;
            if (sha1_32(pack) == 2030425864) break;
        }
        for (int i500 = -55; i500 < -42; i500++) {
            pack[499] = (byte) i500;
            if (sha1_32(pack) == 1985572307) break;
        }
        // Index 500 tries the 10 values -89 through -80. Past the midpoint of the buffer every
        // check still hashes all 1275 bytes, so each try costs the same as the tries at index 0.
        for (int i501 = -89; i501 < -79; i501++) {
            pack[500] = (byte) i501;
            if (sha1_32(pack) == 1827656521) break;
        }
        for (int i502 = 112; i502 < 128; i502++) {
            pack[501] = (byte) i502;
            if (sha1_32(pack) == 582643748) break;
        }
        for (int i503 = 64; i503 < 85; i503++) {
            pack[502] = (byte) i503;
            if (sha1_32(pack) == 2056328562) break;
        }
        for (int i504 = -52; i504 < -24; i504++) {
            pack[503] = (byte) i504;
            if (sha1_32(pack) == 970765101) break;
        }
        for (int i505 = 96; i505 < 103; i505++) {
            pack[504] = (byte) i505;
            if (sha1_32(pack) == 1244418051) break;
        }
        for (int i506 = -32; i506 < -7; i506++) {
            pack[505] = (byte) i506;
            if (sha1_32(pack) == -704416859) break;
        }
        for (int i507 = 40; i507 < 61; i507++) {
            pack[506] = (byte) i507;
            if (sha1_32(pack) == -2117512230) break;
        }
        for (int i508 = 34; i508 < 46; i508++) {
            pack[507] = (byte) i508;
            if (sha1_32(pack) == -1552183539) break;
        }
        for (int i509 = -106; i509 < -94; i509++) {
            pack[508] = (byte) i509;
            if (sha1_32(pack) == 1837201172) break;
        }
        for (int i510 = -122; i510 < -109; i510++) {
            pack[509] = (byte) i510;
            if (sha1_32(pack) == 1173273381) break;
        }
        // Index 510 tries the 23 values 12 through 34.
        for (int i511 = 12; i511 < 35; i511++) {
            pack[510] = (byte) i511;
            if (sha1_32(pack) == 620723169) break;
        }
        for (int i512 = -19; i512 < 9; i512++) {
            pack[511] = (byte) i512;
            if (sha1_32(pack) == -491485214) break;
        }
        for (int i513 = -76; i513 < -59; i513++) {
            pack[512] = (byte) i513;
            if (sha1_32(pack) == 630254706) break;
        }
        for (int i514 = -52; i514 < -37; i514++) {
            pack[513] = (byte) i514;
            if (sha1_32(pack) == 189871199) break;
        }
        for (int i515 = -64; i515 < -41; i515++) {
            pack[514] = (byte) i515;
            if (sha1_32(pack) == 529259355) break;
        }
        for (int i516 = -47; i516 < -38; i516++) {
            pack[515] = (byte) i516;
            if (sha1_32(pack) == 445844568) break;
        }
        for (int i517 = -13; i517 < 4; i517++) {
            pack[516] = (byte) i517;
            if (sha1_32(pack) == 309324064) break;
        }
        for (int i518 = -125; i518 < -107; i518++) {
            pack[517] = (byte) i518;
            if (sha1_32(pack) == 1263436554) break;
        }
        for (int i519 = -85; i519 < -70; i519++) {
            pack[518] = (byte) i519;
            if (sha1_32(pack) == 1843476512) break;
        }
        for (int i520 = 10; i520 < 18; i520++) {
            pack[519] = (byte) i520;
            if (sha1_32(pack) == -1109827605) break;
        }
        // Index 520 crosses zero with the 27 values -15 through 11.
        for (int i521 = -15; i521 < 12; i521++) {
            pack[520] = (byte) i521;
            if (sha1_32(pack) == 188517327) break;
        }
        for (int i522 = -18; i522 < 1; i522++) {
            pack[521] = (byte) i522;
            if (sha1_32(pack) == 1196837805) break;
        }
        for (int i523 = -128; i523 < -117; i523++) {
            pack[522] = (byte) i523;
            if (sha1_32(pack) == -2030423294) break;
        }
        for (int i524 = 46; i524 < 52; i524++) {
            pack[523] = (byte) i524;
            if (sha1_32(pack) == -578389592) break;
        }
        for (int i525 = 110; i525 < 123; i525++) {
            pack[524] = (byte) i525;
            if (sha1_32(pack) == 1200499967) break;
        }
        // Index 525 tries the 4 values -19 through -16.
        for (int i526 = -19; i526 < -15; i526++) {
            pack[525] = (byte) i526;
            if (sha1_32(pack) == 1939216468) break;
        }
        for (int i527 = -56; i527 < -48; i527++) {
            pack[526] = (byte) i527;
            if (sha1_32(pack) == -1632199589) break;
        }
        for (int i528 = 39; i528 < 52; i528++) {
            pack[527] = (byte) i528;
            if (sha1_32(pack) == -991912655) break;
        }
        for (int i529 = -106; i529 < -79; i529++) {
            pack[528] = (byte) i529;
            if (sha1_32(pack) == -2023598160) break;
        }
        for (int i530 = -94; i530 < -79; i530++) {
            pack[529] = (byte) i530;
            if (sha1_32(pack) == 700412211) break;
        }
        // Index 530 tries the 16 values -125 through -110.
        for (int i531 = -125; i531 < -109; i531++) {
            pack[530] = (byte) i531;
            if (sha1_32(pack) == -1533166236) break;
        }
        for (int i532 = -37; i532 < -12; i532++) {
            pack[531] = (byte) i532;
            if (sha1_32(pack) == 1901106118) break;
        }
        for (int i533 = -29; i533 < -18; i533++) {
            pack[532] = (byte) i533;
            if (sha1_32(pack) == -535606633) break;
        }
        for (int i534 = -90; i534 < -76; i534++) {
            pack[533] = (byte) i534;
            if (sha1_32(pack) == 447486679) break;
        }
        for (int i535 = -13; i535 < -4; i535++) {
            pack[534] = (byte) i535;
            if (sha1_32(pack) == 1952817484) break;
        }
        for (int i536 = -105; i536 < -82; i536++) {
            pack[535] = (byte) i536;
            if (sha1_32(pack) == 322169338) break;
        }
        for (int i537 = -105; i537 < -92; i537++) {
            pack[536] = (byte) i537;
            if (sha1_32(pack) == 409931219) break;
        }
        for (int i538 = 41; i538 < 46; i538++) {
            pack[537] = (byte) i538;
            if (sha1_32(pack) == 1592454255) break;
        }
        for (int i539 = -8; i539 < 3; i539++) {
            pack[538] = (byte) i539;
            if (sha1_32(pack) == -1922948287) break;
        }
        for (int i540 = -27; i540 < -19; i540++) {
            pack[539] = (byte) i540;
            if (sha1_32(pack) == -1226694114) break;
        }
        // Index 540 tries the 28 values -68 through -41.
        for (int i541 = -68; i541 < -40; i541++) {
            pack[540] = (byte) i541;
            if (sha1_32(pack) == 660323991) break;
        }
        for (int i542 = -79; i542 < -68; i542++) {
            pack[541] = (byte) i542;
            if (sha1_32(pack) == 824773884) break;
        }
        for (int i543 = -73; i543 < -53; i543++) {
            pack[542] = (byte) i543;
            if (sha1_32(pack) == -747308226) break;
        }
        for (int i544 = 83; i544 < 88; i544++) {
            pack[543] = (byte) i544;
            if (sha1_32(pack) == 1232970209) break;
        }
        for (int i545 = -23; i545 < 0; i545++) {
            pack[544] = (byte) i545;
            if (sha1_32(pack) == 58085416) break;
        }
        for (int i546 = 18; i546 < 36; i546++) {
            pack[545] = (byte) i546;
            if (sha1_32(pack) == 897976174) break;
        }
        for (int i547 = 69; i547 < 74; i547++) {
            pack[546] = (byte) i547;
            if (sha1_32(pack) == -1862173845) break;
        }
        for (int i548 = -34; i548 < -15; i548++) {
            pack[547] = (byte) i548;
            if (sha1_32(pack) == -1392828993) break;
        }
        for (int i549 = 16; i549 < 32; i549++) {
            pack[548] = (byte) i549;
            if (sha1_32(pack) == -2121381397) break;
        }
        for (int i550 = -24; i550 < -3; i550++) {
            pack[549] = (byte) i550;
            if (sha1_32(pack) == -2130311882) break;
        }
        // Index 550 tries the 11 values -36 through -26.
        for (int i551 = -36; i551 < -25; i551++) {
            pack[550] = (byte) i551;
            if (sha1_32(pack) == -1825701724) break;
        }
        for (int i552 = 104; i552 < 126; i552++) {
            pack[551] = (byte) i552;
            if (sha1_32(pack) == 1931705925) break;
        }
        for (int i553 = 47; i553 < 71; i553++) {
            pack[552] = (byte) i553;
            if (sha1_32(pack) == 188486606) break;
        }
        for (int i554 = -87; i554 < -82; i554++) {
            pack[553] = (byte) i554;
            if (sha1_32(pack) == -925572570) break;
        }
        for (int i555 = 110; i555 < 128; i555++) {
            pack[554] = (byte) i555;
            if (sha1_32(pack) == 473645871) break;
        }
        for (int i556 = -99; i556 < -90; i556++) {
            pack[555] = (byte) i556;
            if (sha1_32(pack) == 693563425) break;
        }
        for (int i557 = -2; i557 < 22; i557++) {
            pack[556] = (byte) i557;
            if (sha1_32(pack) == -60863840) break;
        }
        for (int i558 = 21; i558 < 45; i558++) {
            pack[557] = (byte) i558;
            if (sha1_32(pack) == -1533349359) break;
        }
        for (int i559 = 57; i559 < 79; i559++) {
            pack[558] = (byte) i559;
            if (sha1_32(pack) == -417847081) break;
        }
        for (int i560 = -23; i560 < 1; i560++) {
            pack[559] = (byte) i560;
            if (sha1_32(pack) == 2073905075) break;
        }
        // Index 560 tries the 4 values 19 through 22.
        for (int i561 = 19; i561 < 23; i561++) {
            pack[560] = (byte) i561;
            if (sha1_32(pack) == 1614802440) break;
        }
        for (int i562 = 78; i562 < 86; i562++) {
            pack[561] = (byte) i562;
            if (sha1_32(pack) == -847376027) break;
        }
        for (int i563 = 32; i563 < 54; i563++) {
            pack[562] = (byte) i563;
            if (sha1_32(pack) == -1166096726) break;
        }
        for (int i564 = -101; i564 < -89; i564++) {
            pack[563] = (byte) i564;
            if (sha1_32(pack) == 876583564) break;
        }
        for (int i565 = -53; i565 < -30; i565++) {
            pack[564] = (byte) i565;
            if (sha1_32(pack) == -804864314) break;
        }
        for (int i566 = 87; i566 < 103; i566++) {
            pack[565] = (byte) i566;
            if (sha1_32(pack) == 110053577) break;
        }
        for (int i567 = -67; i567 < -49; i567++) {
            pack[566] = (byte) i567;
            if (sha1_32(pack) == -820181323) break;
        }
        for (int i568 = 60; i568 < 78; i568++) {
            pack[567] = (byte) i568;
            if (sha1_32(pack) == -844256656) break;
        }
        for (int i569 = 7; i569 < 13; i569++) {
            pack[568] = (byte) i569;
            if (sha1_32(pack) == 1804478322) break;
        }
        for (int i570 = -87; i570 < -77; i570++) {
            pack[569] = (byte) i570;
            if (sha1_32(pack) == 929145042) break;
        }
        // Index 570 tries the 20 values 106 through 125.
        for (int i571 = 106; i571 < 126; i571++) {
            pack[570] = (byte) i571;
            if (sha1_32(pack) == 197190324) break;
        }
        for (int i572 = 95; i572 < 108; i572++) {
            pack[571] = (byte) i572;
            if (sha1_32(pack) == -30285129) break;
        }
        for (int i573 = 29; i573 < 44; i573++) {
            pack[572] = (byte) i573;
            if (sha1_32(pack) == -499647181) break;
        }
        for (int i574 = 82; i574 < 86; i574++) {
            pack[573] = (byte) i574;
            if (sha1_32(pack) == 2102944086) break;
        }
        for (int i575 = 30; i575 < 50; i575++) {
            pack[574] = (byte) i575;
            if (sha1_32(pack) == -1745592663) break;
        }
        for (int i576 = 49; i576 < 54; i576++) {
            pack[575] = (byte) i576;
            if (sha1_32(pack) == -697462618) break;
        }
        for (int i577 = -78; i577 < -60; i577++) {
            pack[576] = (byte) i577;
            if (sha1_32(pack) == 1850663808) break;
        }
        for (int i578 = -56; i578 < -45; i578++) {
            pack[577] = (byte) i578;
            if (sha1_32(pack) == -1731281396) break;
        }
        for (int i579 = -50; i579 < -25; i579++) {
            pack[578] = (byte) i579;
            if (sha1_32(pack) == -855093774) break;
        }
        for (int i580 = -39; i580 < -8; i580++) {
            pack[579] = (byte) i580;
            if (sha1_32(pack) == -970180290) break;
        }
        // Index 580 tries the 20 values 15 through 34.
        for (int i581 = 15; i581 < 35; i581++) {
            pack[580] = (byte) i581;
            if (sha1_32(pack) == -921456435) break;
        }
        for (int i582 = 70; i582 < 92; i582++) {
            pack[581] = (byte) i582;
            if (sha1_32(pack) == 2073656533) break;
        }
        for (int i583 = -128; i583 < -117; i583++) {
            pack[582] = (byte) i583;
            if (sha1_32(pack) == -397963638) break;
        }
        // Index 583 has two candidates, -118 and -117.
        for (int i584 = -118; i584 < -116; i584++) {
            pack[583] = (byte) i584;
            if (sha1_32(pack) == 790342172) break;
        }
        for (int i585 = -13; i585 < 10; i585++) {
            pack[584] = (byte) i585;
            if (sha1_32(pack) == -1650448954) break;
        }
        for (int i586 = -45; i586 < -19; i586++) {
            pack[585] = (byte) i586;
            if (sha1_32(pack) == 1697221882) break;
        }
        for (int i587 = 84; i587 < 96; i587++) {
            pack[586] = (byte) i587;
            if (sha1_32(pack) == -955564714) break;
        }
        for (int i588 = 118; i588 < 128; i588++) {
            pack[587] = (byte) i588;
            if (sha1_32(pack) == -244528309) break;
        }
        for (int i589 = -23; i589 < -17; i589++) {
            pack[588] = (byte) i589;
            if (sha1_32(pack) == -1853001015) break;
        }
        for (int i590 = 30; i590 < 45; i590++) {
            pack[589] = (byte) i590;
            if (sha1_32(pack) == -1356598551) break;
        }
        // Index 590 tries the 10 values 76 through 85.
        for (int i591 = 76; i591 < 86; i591++) {
            pack[590] = (byte) i591;
            if (sha1_32(pack) == -1709015055) break;
        }
        for (int i592 = -33; i592 < -22; i592++) {
            pack[591] = (byte) i592;
            if (sha1_32(pack) == -642637377) break;
        }
        for (int i593 = 114; i593 < 128; i593++) {
            pack[592] = (byte) i593;
            if (sha1_32(pack) == 1147914309) break;
        }
        for (int i594 = 41; i594 < 51; i594++) {
            pack[593] = (byte) i594;
            if (sha1_32(pack) == -1099048458) break;
        }
        for (int i595 = 62; i595 < 77; i595++) {
            pack[594] = (byte) i595;
            if (sha1_32(pack) == 1058120274) break;
        }
        for (int i596 = 23; i596 < 43; i596++) {
            pack[595] = (byte) i596;
            if (sha1_32(pack) == 350738762) break;
        }
        for (int i597 = -5; i597 < 15; i597++) {
            pack[596] = (byte) i597;
            if (sha1_32(pack) == -1854223237) break;
        }
        for (int i598 = -20; i598 < -7; i598++) {
            pack[597] = (byte) i598;
            if (sha1_32(pack) == -494382168) break;
        }
        for (int i599 = 19; i599 < 31; i599++) {
            pack[598] = (byte) i599;
            if (sha1_32(pack) == -507789606) break;
        }
        for (int i600 = -54; i600 < -45; i600++) {
            pack[599] = (byte) i600;
            if (sha1_32(pack) == -1331543051) break;
        }
        // Index 600 tries the 8 values -29 through -22.
        for (int i601 = -29; i601 < -21; i601++) {
            pack[600] = (byte) i601;
            if (sha1_32(pack) == 2120229329) break;
        }
        for (int i602 = -40; i602 < -26; i602++) {
            pack[601] = (byte) i602;
            if (sha1_32(pack) == 2056820075) break;
        }
        for (int i603 = 80; i603 < 94; i603++) {
            pack[602] = (byte) i603;
            if (sha1_32(pack) == 1075321570) break;
        }
        for (int i604 = -28; i604 < -4; i604++) {
            pack[603] = (byte) i604;
            if (sha1_32(pack) == -1116536180) break;
        }
        for (int i605 = 48; i605 < 58; i605++) {
            pack[604] = (byte) i605;
            if (sha1_32(pack) == 1157085831) break;
        }
        for (int i606 = 57; i606 < 82; i606++) {
            pack[605] = (byte) i606;
            if (sha1_32(pack) == 583991051) break;
        }
        for (int i607 = -64; i607 < -47; i607++) {
            pack[606] = (byte) i607;
            if (sha1_32(pack) == 1538959259) break;
        }
        for (int i608 = -40; i608 < -35; i608++) {
            pack[607] = (byte) i608;
            if (sha1_32(pack) == -677993823) break;
        }
        for (int i609 = 108; i609 < 128; i609++) {
            pack[608] = (byte) i609;
            if (sha1_32(pack) == -221321363) break;
        }
        for (int i610 = 104; i610 < 111; i610++) {
            pack[609] = (byte) i610;
            if (sha1_32(pack) == 62261129) break;
        }
        // Index 610 tries the 23 values -49 through -27.
        for (int i611 = -49; i611 < -26; i611++) {
            pack[610] = (byte) i611;
            if (sha1_32(pack) == 876526196) break;
        }
        for (int i612 = -96; i612 < -88; i612++) {
            pack[611] = (byte) i612;
            if (sha1_32(pack) == -1772004043) break;
        }
        // Index 612 tries the 4 values 31 through 34.
        for (int i613 = 31; i613 < 35; i613++) {
            pack[612] = (byte) i613;
            if (sha1_32(pack) == -1829075346) break;
        }
        for (int i614 = -97; i614 < -74; i614++) {
            pack[613] = (byte) i614;
            if (sha1_32(pack) == -1659035856) break;
        }
        for (int i615 = -117; i615 < -97; i615++) {
            pack[614] = (byte) i615;
            if (sha1_32(pack) == 2083248807) break;
        }
        for (int i616 = -58; i616 < -46; i616++) {
            pack[615] = (byte) i616;
            if (sha1_32(pack) == -1503449630) break;
        }
        for (int i617 = 33; i617 < 56; i617++) {
            pack[616] = (byte) i617;
            if (sha1_32(pack) == 1702759143) break;
        }
        for (int i618 = -85; i618 < -76; i618++) {
            pack[617] = (byte) i618;
            if (sha1_32(pack) == -1149341330) break;
        }
        for (int i619 = 79; i619 < 106; i619++) {
            pack[618] = (byte) i619;
            if (sha1_32(pack) == 244296232) break;
        }
        for (int i620 = -92; i620 < -73; i620++) {
            pack[619] = (byte) i620;
            if (sha1_32(pack) == 1406979101) break;
        }
        // Index 620 tries the 9 values -117 through -109.
        for (int i621 = -117; i621 < -108; i621++) {
            pack[620] = (byte) i621;
            if (sha1_32(pack) == -1377126933) break;
        }
        for (int i622 = -62; i622 < -44; i622++) {
            pack[621] = (byte) i622;
            if (sha1_32(pack) == 2084949561) break;
        }
        for (int i623 = -113; i623 < -84; i623++) {
            pack[622] = (byte) i623;
            if (sha1_32(pack) == -1885034870) break;
        }
        for (int i624 = -47; i624 < -24; i624++) {
            pack[623] = (byte) i624;
            if (sha1_32(pack) == -727555312) break;
        }
        for (int i625 = 53; i625 < 70; i625++) {
            pack[624] = (byte) i625;
            if (sha1_32(pack) == -2114654182) break;
        }
        for (int i626 = -75; i626 < -68; i626++) {
            pack[625] = (byte) i626;
            if (sha1_32(pack) == 1525785715) break;
        }
        for (int i627 = 94; i627 < 102; i627++) {
            pack[626] = (byte) i627;
            if (sha1_32(pack) == -355456424) break;
        }
        for (int i628 = -81; i628 < -65; i628++) {
            pack[627] = (byte) i628;
            if (sha1_32(pack) == 1749228800) break;
        }
        for (int i629 = -61; i629 < -43; i629++) {
            pack[628] = (byte) i629;
            if (sha1_32(pack) == 870464204) break;
        }
        // Index 629 has 3 candidates, -118, -117 and -116.
        for (int i630 = -118; i630 < -115; i630++) {
            pack[629] = (byte) i630;
            if (sha1_32(pack) == -1650003302) break;
        }
        // Index 630 tries the 20 values -107 through -88.
        for (int i631 = -107; i631 < -87; i631++) {
            pack[630] = (byte) i631;
            if (sha1_32(pack) == -149275502) break;
        }
        for (int i632 = -60; i632 < -45; i632++) {
            pack[631] = (byte) i632;
            if (sha1_32(pack) == 656701717) break;
        }
        for (int i633 = -98; i633 < -90; i633++) {
            pack[632] = (byte) i633;
            if (sha1_32(pack) == 567719588) break;
        }
        for (int i634 = 36; i634 < 51; i634++) {
            pack[633] = (byte) i634;
            if (sha1_32(pack) == -1945096465) break;
        }
        for (int i635 = 10; i635 < 33; i635++) {
            pack[634] = (byte) i635;
            if (sha1_32(pack) == -774586607) break;
        }
        for (int i636 = -55; i636 < -39; i636++) {
            pack[635] = (byte) i636;
            if (sha1_32(pack) == -91847259) break;
        }
        // Index 636 tries the 31 values 84 through 114, among the widest scans in the method.
        for (int i637 = 84; i637 < 115; i637++) {
            pack[636] = (byte) i637;
            if (sha1_32(pack) == 1673559411) break;
        }
        for (int i638 = -88; i638 < -67; i638++) {
            pack[637] = (byte) i638;
            if (sha1_32(pack) == -1795979525) break;
        }
        for (int i639 = -76; i639 < -50; i639++) {
            pack[638] = (byte) i639;
            if (sha1_32(pack) == 1153110953) break;
        }
        for (int i640 = -126; i640 < -109; i640++) {
            pack[639] = (byte) i640;
            if (sha1_32(pack) == -1281433547) break;
        }
        // Index 640 tries the 10 values -124 through -115.
        for (int i641 = -124; i641 < -114; i641++) {
            pack[640] = (byte) i641;
            if (sha1_32(pack) == -2030398533) break;
        }
        for (int i642 = -128; i642 < -121; i642++) {
            pack[641] = (byte) i642;
            if (sha1_32(pack) == -1332044189) break;
        }
        for (int i643 = 105; i643 < 122; i643++) {
            pack[642] = (byte) i643;
            if (sha1_32(pack) == -530468496) break;
        }
        for (int i644 = -39; i644 < -21; i644++) {
            pack[643] = (byte) i644;
            if (sha1_32(pack) == 1075387944) break;
        }
        for (int i645 = 41; i645 < 57; i645++) {
            pack[644] = (byte) i645;
            if (sha1_32(pack) == 736677938) break;
        }
        for (int i646 = -5; i646 < 17; i646++) {
            pack[645] = (byte) i646;
            if (sha1_32(pack) == 2123388004) break;
        }
        for (int i647 = -54; i647 < -39; i647++) {
            pack[646] = (byte) i647;
            if (sha1_32(pack) == -1178366004) break;
        }
        for (int i648 = -91; i648 < -74; i648++) {
            pack[647] = (byte) i648;
            if (sha1_32(pack) == -783401999) break;
        }
        // Index 648 has the single candidate -128, the byte minimum, so the byte is -128
        // regardless of the check that follows.
        for (int i649 = -128; i649 < -127; i649++) {
            pack[648] = (byte) i649;
            if (sha1_32(pack) == -927478723) break;
        }
        for (int i650 = -108; i650 < -92; i650++) {
            pack[649] = (byte) i650;
            if (sha1_32(pack) == 1927687233) break;
        }
        // Index 650 tries the 16 values -21 through -6.
        for (int i651 = -21; i651 < -5; i651++) {
            pack[650] = (byte) i651;
            if (sha1_32(pack) == 234957352) break;
        }
        for (int i652 = 59; i652 < 87; i652++) {
            pack[651] = (byte) i652;
            if (sha1_32(pack) == 213342593) break;
        }
        for (int i653 = 45; i653 < 57; i653++) {
            pack[652] = (byte) i653;
            if (sha1_32(pack) == 312974868) break;
        }
        for (int i654 = -40; i654 < -26; i654++) {
            pack[653] = (byte) i654;
            if (sha1_32(pack) == 1206199788) break;
        }
        // Index 654 tries the 13 values 65 through 77.
        for (int i655 = 65; i655 < 78; i655++) {
            pack[654] = (byte) i655;
            if (sha1_32(pack) == -485853998) break;
        }
        // Index 655 starts at 0 and tries the 9 values 0 through 8.
        for (int i656 = 0; i656 < 9; i656++) {
            pack[655] = (byte) i656;
            // The expected value is the same as the one checked for index 654, so the loop keeps
            // the first candidate that makes the prefix come out at that value again.
            if (sha1_32(pack) == -485853998) break;
        }
        for (int i657 = 19; i657 < 27; i657++) {
            pack[656] = (byte) i657;
            if (sha1_32(pack) == -1741187226) break;
        }
        for (int i658 = -93; i658 < -68; i658++) {
            pack[657] = (byte) i658;
            if (sha1_32(pack) == 570751282) break;
        }
        for (int i659 = -70; i659 < -42; i659++) {
            pack[658] = (byte) i659;
            if (sha1_32(pack) == -499067950) break;
        }
        for (int i660 = -71; i660 < -62; i660++) {
            pack[659] = (byte) i660;
            if (sha1_32(pack) == -1082890201) break;
        }
        // Index 660 tries the 10 values -56 through -47.
        for (int i661 = -56; i661 < -46; i661++) {
            pack[660] = (byte) i661;
            if (sha1_32(pack) == -363161587) break;
        }
        for (int i662 = -83; i662 < -72; i662++) {
            pack[661] = (byte) i662;
            if (sha1_32(pack) == -722496666) break;
        }
        for (int i663 = -47; i663 < -23; i663++) {
            pack[662] = (byte) i663;
            if (sha1_32(pack) == 676265251) break;
        }
        for (int i664 = 16; i664 < 27; i664++) {
            pack[663] = (byte) i664;
            if (sha1_32(pack) == 529481189) break;
        }
        for (int i665 = 49; i665 < 63; i665++) {
            pack[664] = (byte) i665;
            if (sha1_32(pack) == 1240031158) break;
        }
        for (int i666 = -97; i666 < -84; i666++) {
            pack[665] = (byte) i666;
            if (sha1_32(pack) == 1538585883) break;
        }
        for (int i667 = 103; i667 < 116; i667++) {
            pack[666] = (byte) i667;
            if (sha1_32(pack) == -1527807886) break;
        }
        for (int i668 = 76; i668 < 100; i668++) {
            pack[667] = (byte) i668;
            if (sha1_32(pack) == -583987335) break;
        }
        for (int i669 = -95; i669 < -78; i669++) {
            pack[668] = (byte) i669;
            if (sha1_32(pack) == 1587853933) break;
        }
        for (int i670 = 16; i670 < 32; i670++) {
            pack[669] = (byte) i670;
            if (sha1_32(pack) == -2108722927) break;
        }
        // Index 670 tries the 8 values 85 through 92.
        for (int i671 = 85; i671 < 93; i671++) {
            pack[670] = (byte) i671;
            if (sha1_32(pack) == 1996122094) break;
        }
        for (int i672 = -119; i672 < -96; i672++) {
            pack[671] = (byte) i672;
            if (sha1_32(pack) == -681923331) break;
        }
        for (int i673 = -54; i673 < -41; i673++) {
            pack[672] = (byte) i673;
            if (sha1_32(pack) == -957691643) break;
        }
        for (int i674 = -111; i674 < -104; i674++) {
            pack[673] = (byte) i674;
            if (sha1_32(pack) == -552667849) break;
        }
        for (int i675 = -46; i675 < -28; i675++) {
            pack[674] = (byte) i675;
            if (sha1_32(pack) == 773144018) break;
        }
        for (int i676 = 28; i676 < 51; i676++) {
            pack[675] = (byte) i676;
            if (sha1_32(pack) == -83362818) break;
        }
        for (int i677 = 69; i677 < 87; i677++) {
            pack[676] = (byte) i677;
            if (sha1_32(pack) == 1774845094) break;
        }
        for (int i678 = -82; i678 < -57; i678++) {
            pack[677] = (byte) i678;
            if (sha1_32(pack) == 1018386211) break;
        }
        for (int i679 = 66; i679 < 75; i679++) {
            pack[678] = (byte) i679;
            if (sha1_32(pack) == 1795515190) break;
        }
        for (int i680 = 71; i680 < 90; i680++) {
            pack[679] = (byte) i680;
            if (sha1_32(pack) == 1199396351) break;
        }
        // Index 680 tries the 15 values 79 through 93.
        for (int i681 = 79; i681 < 94; i681++) {
            pack[680] = (byte) i681;
            if (sha1_32(pack) == 1671933778) break;
        }
        for (int i682 = -16; i682 < -7; i682++) {
            pack[681] = (byte) i682;
            if (sha1_32(pack) == -690882758) break;
        }
        for (int i683 = 119; i683 < 128; i683++) {
            pack[682] = (byte) i683;
            if (sha1_32(pack) == -1562504485) break;
        }
        for (int i684 = -120; i684 < -107; i684++) {
            pack[683] = (byte) i684;
            if (sha1_32(pack) == -1206543795) break;
        }
        for (int i685 = 76; i685 < 91; i685++) {
            pack[684] = (byte) i685;
            if (sha1_32(pack) == 934212479) break;
        }
        for (int i686 = -6; i686 < -1; i686++) {
            pack[685] = (byte) i686;
            if (sha1_32(pack) == -1889603311) break;
        }
        for (int i687 = -16; i687 < 2; i687++) {
            pack[686] = (byte) i687;
            if (sha1_32(pack) == 379369023) break;
        }
        for (int i688 = 121; i688 < 128; i688++) {
            pack[687] = (byte) i688;
            if (sha1_32(pack) == 1839117292) break;
        }
        for (int i689 = -127; i689 < -110; i689++) {
            pack[688] = (byte) i689;
            if (sha1_32(pack) == 1158739849) break;
        }
        for (int i690 = -30; i690 < -14; i690++) {
            pack[689] = (byte) i690;
            if (sha1_32(pack) == 1886645241) break;
        }
        // Index 690 tries the 15 values 102 through 116.
        for (int i691 = 102; i691 < 117; i691++) {
            pack[690] = (byte) i691;
            if (sha1_32(pack) == -925834398) break;
        }
        for (int i692 = -123; i692 < -110; i692++) {
            pack[691] = (byte) i692;
            if (sha1_32(pack) == -958146348) break;
        }
        for (int i693 = -79; i693 < -63; i693++) {
            pack[692] = (byte) i693;
            if (sha1_32(pack) == 1115110115) break;
        }
        for (int i694 = 17; i694 < 31; i694++) {
            pack[693] = (byte) i694;
            if (sha1_32(pack) == 241246969) break;
        }
        for (int i695 = 82; i695 < 102; i695++) {
            pack[694] = (byte) i695;
            if (sha1_32(pack) == -489910985) break;
        }
        for (int i696 = -23; i696 < -11; i696++) {
            pack[695] = (byte) i696;
            if (sha1_32(pack) == 1283804524) break;
        }
        for (int i697 = 42; i697 < 53; i697++) {
            pack[696] = (byte) i697;
            if (sha1_32(pack) == -684151647) break;
        }
        for (int i698 = -75; i698 < -56; i698++) {
            pack[697] = (byte) i698;
            if (sha1_32(pack) == 1384250614) break;
        }
        for (int i699 = -76; i699 < -56; i699++) {
            pack[698] = (byte) i699;
            if (sha1_32(pack) == -1920042963) break;
        }
        for (int i700 = -35; i700 < -13; i700++) {
            pack[699] = (byte) i700;
            if (sha1_32(pack) == 910191974) break;
        }
        // Index 700 tries the 5 values 63 through 67.
        for (int i701 = 63; i701 < 68; i701++) {
            pack[700] = (byte) i701;
            if (sha1_32(pack) == 1443719021) break;
        }
        for (int i702 = -66; i702 < -49; i702++) {
            pack[701] = (byte) i702;
            if (sha1_32(pack) == 201494347) break;
        }
        for (int i703 = 63; i703 < 75; i703++) {
            pack[702] = (byte) i703;
            if (sha1_32(pack) == -1475820321) break;
        }
        for (int i704 = 31; i704 < 35; i704++) {
            pack[703] = (byte) i704;
            if (sha1_32(pack) == 300285935) break;
        }
        for (int i705 = 48; i705 < 56; i705++) {
            pack[704] = (byte) i705;
            if (sha1_32(pack) == 589617514) break;
        }
        for (int i706 = 108; i706 < 120; i706++) {
            pack[705] = (byte) i706;
            if (sha1_32(pack) == 80775306) break;
        }
        for (int i707 = -63; i707 < -47; i707++) {
            pack[706] = (byte) i707;
            if (sha1_32(pack) == -65790392) break;
        }
        for (int i708 = 94; i708 < 115; i708++) {
            pack[707] = (byte) i708;
            if (sha1_32(pack) == 336291593) break;
        }
        for (int i709 = 27; i709 < 37; i709++) {
            pack[708] = (byte) i709;
            if (sha1_32(pack) == 1906172300) break;
        }
        for (int i710 = -26; i710 < -8; i710++) {
            pack[709] = (byte) i710;
            if (sha1_32(pack) == 723710396) break;
        }
        // Index 710 tries the 10 values 118 through 127.
        for (int i711 = 118; i711 < 128; i711++) {
            pack[710] = (byte) i711;
            if (sha1_32(pack) == 730927913) break;
        }
        for (int i712 = -95; i712 < -83; i712++) {
            pack[711] = (byte) i712;
            if (sha1_32(pack) == -1388121113) break;
        }
        for (int i713 = 77; i713 < 94; i713++) {
            pack[712] = (byte) i713;
            if (sha1_32(pack) == -33437125) break;
        }
        for (int i714 = -128; i714 < -118; i714++) {
            pack[713] = (byte) i714;
            if (sha1_32(pack) == 1279423324) break;
        }
        for (int i715 = -23; i715 < -14; i715++) {
            pack[714] = (byte) i715;
            if (sha1_32(pack) == 103687242) break;
        }
        for (int i716 = 111; i716 < 128; i716++) {
            pack[715] = (byte) i716;
            if (sha1_32(pack) == -2023077350) break;
        }
        for (int i717 = 84; i717 < 109; i717++) {
            pack[716] = (byte) i717;
            if (sha1_32(pack) == 549240556) break;
        }
        for (int i718 = -102; i718 < -81; i718++) {
            pack[717] = (byte) i718;
            if (sha1_32(pack) == 1862083806) break;
        }
        for (int i719 = 26; i719 < 31; i719++) {
            pack[718] = (byte) i719;
            if (sha1_32(pack) == -2100172652) break;
        }
        for (int i720 = 51; i720 < 68; i720++) {
            pack[719] = (byte) i720;
            if (sha1_32(pack) == 1058440675) break;
        }
        // Index 720 tries the 12 values 104 through 115.
        for (int i721 = 104; i721 < 116; i721++) {
            pack[720] = (byte) i721;
            if (sha1_32(pack) == 1443696175) break;
        }
        for (int i722 = -76; i722 < -57; i722++) {
            pack[721] = (byte) i722;
            if (sha1_32(pack) == 1762180310) break;
        }
        // Index 722 has 3 candidates, 90, 91 and 92.
        for (int i723 = 90; i723 < 93; i723++) {
            pack[722] = (byte) i723;
            if (sha1_32(pack) == -38084177) break;
        }
        for (int i724 = -92; i724 < -75; i724++) {
            pack[723] = (byte) i724;
            if (sha1_32(pack) == 306284113) break;
        }
        for (int i725 = 51; i725 < 64; i725++) {
            pack[724] = (byte) i725;
            if (sha1_32(pack) == 1008047176) break;
        }
        for (int i726 = 54; i726 < 80; i726++) {
            pack[725] = (byte) i726;
            if (sha1_32(pack) == 1701849396) break;
        }
        for (int i727 = -104; i727 < -95; i727++) {
            pack[726] = (byte) i727;
            if (sha1_32(pack) == -512633456) break;
        }
        for (int i728 = 75; i728 < 88; i728++) {
            pack[727] = (byte) i728;
            if (sha1_32(pack) == 906002162) break;
        }
        for (int i729 = 5; i729 < 21; i729++) {
            pack[728] = (byte) i729;
            if (sha1_32(pack) == -1045048640) break;
        }
        for (int i730 = -111; i730 < -97; i730++) {
            pack[729] = (byte) i730;
            if (sha1_32(pack) == -1689311319) break;
        }
        // Index 730 tries the 28 values 27 through 54.
        for (int i731 = 27; i731 < 55; i731++) {
            pack[730] = (byte) i731;
            if (sha1_32(pack) == -6594116) break;
        }
        for (int i732 = 26; i732 < 34; i732++) {
            pack[731] = (byte) i732;
            if (sha1_32(pack) == 1374883359) break;
        }
        for (int i733 = -9; i733 < 19; i733++) {
            pack[732] = (byte) i733;
            if (sha1_32(pack) == 498793786) break;
        }
        for (int i734 = 96; i734 < 116; i734++) {
            pack[733] = (byte) i734;
            if (sha1_32(pack) == 171325822) break;
        }
        for (int i735 = 78; i735 < 102; i735++) {
            pack[734] = (byte) i735;
            if (sha1_32(pack) == 1960272610) break;
        }
        for (int i736 = 27; i736 < 32; i736++) {
            pack[735] = (byte) i736;
            if (sha1_32(pack) == 892413841) break;
        }
        for (int i737 = -2; i737 < 8; i737++) {
            pack[736] = (byte) i737;
            if (sha1_32(pack) == 2060714474) break;
        }
        for (int i738 = 67; i738 < 91; i738++) {
            pack[737] = (byte) i738;
            if (sha1_32(pack) == 2100856025) break;
        }
        for (int i739 = -88; i739 < -67; i739++) {
            pack[738] = (byte) i739;
            if (sha1_32(pack) == -2025218276) break;
        }
        for (int i740 = -126; i740 < -115; i740++) {
            pack[739] = (byte) i740;
            if (sha1_32(pack) == 563649729) break;
        }
        // Index 740 tries the 22 values -23 through -2.
        for (int i741 = -23; i741 < -1; i741++) {
            pack[740] = (byte) i741;
            if (sha1_32(pack) == -1946206583) break;
        }
        for (int i742 = -90; i742 < -75; i742++) {
            pack[741] = (byte) i742;
            if (sha1_32(pack) == 1055880061) break;
        }
        for (int i743 = 50; i743 < 68; i743++) {
            pack[742] = (byte) i743;
            if (sha1_32(pack) == 716391206) break;
        }
        for (int i744 = 11; i744 < 15; i744++) {
            pack[743] = (byte) i744;
            if (sha1_32(pack) == -1742763400) break;
        }
        for (int i745 = 58; i745 < 68; i745++) {
            pack[744] = (byte) i745;
            if (sha1_32(pack) == 1705045725) break;
        }
        for (int i746 = -113; i746 < -98; i746++) {
            pack[745] = (byte) i746;
            if (sha1_32(pack) == 1294010229) break;
        }
        for (int i747 = 69; i747 < 81; i747++) {
            pack[746] = (byte) i747;
            if (sha1_32(pack) == 848713967) break;
        }
        for (int i748 = 117; i748 < 128; i748++) {
            pack[747] = (byte) i748;
            if (sha1_32(pack) == -1683517870) break;
        }
        for (int i749 = 10; i749 < 31; i749++) {
            pack[748] = (byte) i749;
            if (sha1_32(pack) == 677839822) break;
        }
        for (int i750 = -26; i750 < 1; i750++) {
            pack[749] = (byte) i750;
            if (sha1_32(pack) == -883432840) break;
        }
        // Index 750 tries the 8 values 73 through 80.
        for (int i751 = 73; i751 < 81; i751++) {
            pack[750] = (byte) i751;
            if (sha1_32(pack) == 1950677087) break;
        }
        for (int i752 = -101; i752 < -88; i752++) {
            pack[751] = (byte) i752;
            if (sha1_32(pack) == 390114466) break;
        }
        for (int i753 = -96; i753 < -82; i753++) {
            pack[752] = (byte) i753;
            if (sha1_32(pack) == 1859713870) break;
        }
        for (int i754 = -117; i754 < -107; i754++) {
            pack[753] = (byte) i754;
            if (sha1_32(pack) == -21775534) break;
        }
        for (int i755 = 64; i755 < 83; i755++) {
            pack[754] = (byte) i755;
            if (sha1_32(pack) == 1046827051) break;
        }
        for (int i756 = -69; i756 < -54; i756++) {
            pack[755] = (byte) i756;
            if (sha1_32(pack) == 1460788696) break;
        }
        for (int i757 = 44; i757 < 64; i757++) {
            pack[756] = (byte) i757;
            if (sha1_32(pack) == -1376681506) break;
        }
        for (int i758 = 97; i758 < 110; i758++) {
            pack[757] = (byte) i758;
            if (sha1_32(pack) == 1622423099) break;
        }
        for (int i759 = 97; i759 < 117; i759++) {
            pack[758] = (byte) i759;
            if (sha1_32(pack) == -1491995962) break;
        }
        for (int i760 = -96; i760 < -69; i760++) {
            pack[759] = (byte) i760;
            if (sha1_32(pack) == 351067936) break;
        }
        // Index 760 tries the 5 values 99 through 103.
        for (int i761 = 99; i761 < 104; i761++) {
            pack[760] = (byte) i761;
            if (sha1_32(pack) == 1248126821) break;
        }
        for (int i762 = 99; i762 < 125; i762++) {
            pack[761] = (byte) i762;
            if (sha1_32(pack) == -700269910) break;
        }
        for (int i763 = -109; i763 < -98; i763++) {
            pack[762] = (byte) i763;
            if (sha1_32(pack) == 967463556) break;
        }
        for (int i764 = -125; i764 < -114; i764++) {
            pack[763] = (byte) i764;
            if (sha1_32(pack) == 1423383518) break;
        }
        for (int i765 = -25; i765 < -9; i765++) {
            pack[764] = (byte) i765;
            if (sha1_32(pack) == -1938670379) break;
        }
        for (int i766 = 107; i766 < 128; i766++) {
            pack[765] = (byte) i766;
            if (sha1_32(pack) == -710449745) break;
        }
        for (int i767 = -86; i767 < -69; i767++) {
            pack[766] = (byte) i767;
            if (sha1_32(pack) == 465627977) break;
        }
        for (int i768 = 0; i768 < 11; i768++) {
            pack[767] = (byte) i768;
            if (sha1_32(pack) == -1954490479) break;
        }
        for (int i769 = -74; i769 < -57; i769++) {
            pack[768] = (byte) i769;
            if (sha1_32(pack) == 328046883) break;
        }
        for (int i770 = -128; i770 < -118; i770++) {
            pack[769] = (byte) i770;
            if (sha1_32(pack) == 534919969) break;
        }
        // Index 770 tries the 6 values 50 through 55.
        for (int i771 = 50; i771 < 56; i771++) {
            pack[770] = (byte) i771;
            if (sha1_32(pack) == 2090344120) break;
        }
        for (int i772 = 61; i772 < 73; i772++) {
            pack[771] = (byte) i772;
            if (sha1_32(pack) == -1765467709) break;
        }
        for (int i773 = 105; i773 < 128; i773++) {
            pack[772] = (byte) i773;
            if (sha1_32(pack) == -777809249) break;
        }
        for (int i774 = -82; i774 < -57; i774++) {
            pack[773] = (byte) i774;
            if (sha1_32(pack) == -374658204) break;
        }
        for (int i775 = 86; i775 < 101; i775++) {
            pack[774] = (byte) i775;
            if (sha1_32(pack) == -1961736793) break;
        }
        for (int i776 = 7; i776 < 18; i776++) {
            pack[775] = (byte) i776;
            if (sha1_32(pack) == -1564829912) break;
        }
        for (int i777 = 60; i777 < 73; i777++) {
            pack[776] = (byte) i777;
            if (sha1_32(pack) == -707285258) break;
        }
        for (int i778 = -71; i778 < -53; i778++) {
            pack[777] = (byte) i778;
            if (sha1_32(pack) == -599760495) break;
        }
        for (int i779 = 73; i779 < 91; i779++) {
            pack[778] = (byte) i779;
            if (sha1_32(pack) == 522901795) break;
        }
        for (int i780 = -48; i780 < -39; i780++) {
            pack[779] = (byte) i780;
            if (sha1_32(pack) == -2112608503) break;
        }
        // Index 780 tries the 11 values -126 through -116.
        for (int i781 = -126; i781 < -115; i781++) {
            pack[780] = (byte) i781;
            if (sha1_32(pack) == -822784433) break;
        }
        for (int i782 = -109; i782 < -92; i782++) {
            pack[781] = (byte) i782;
            if (sha1_32(pack) == -1499862970) break;
        }
        for (int i783 = -128; i783 < -116; i783++) {
            pack[782] = (byte) i783;
            if (sha1_32(pack) == -516970594) break;
        }
        for (int i784 = -40; i784 < -24; i784++) {
            pack[783] = (byte) i784;
            if (sha1_32(pack) == -1272593657) break;
        }
        for (int i785 = -11; i785 < 3; i785++) {
            pack[784] = (byte) i785;
            if (sha1_32(pack) == -2096406504) break;
        }
        for (int i786 = -60; i786 < -50; i786++) {
            pack[785] = (byte) i786;
            if (sha1_32(pack) == -201170868) break;
        }
        for (int i787 = 48; i787 < 53; i787++) {
            pack[786] = (byte) i787;
            if (sha1_32(pack) == 944401124) break;
        }
        for (int i788 = 19; i788 < 37; i788++) {
            pack[787] = (byte) i788;
            if (sha1_32(pack) == 423789191) break;
        }
        // Index 788 has 3 candidates, 113, 114 and 115.
        for (int i789 = 113; i789 < 116; i789++) {
            pack[788] = (byte) i789;
            if (sha1_32(pack) == 684779380) break;
        }
        for (int i790 = 69; i790 < 90; i790++) {
            pack[789] = (byte) i790;
            if (sha1_32(pack) == 80847052) break;
        }
        // Index 790 tries the 22 values -30 through -9.
        for (int i791 = -30; i791 < -8; i791++) {
            pack[790] = (byte) i791;
            if (sha1_32(pack) == 655701721) break;
        }
        for (int i792 = -28; i792 < -8; i792++) {
            pack[791] = (byte) i792;
            if (sha1_32(pack) == 1802267360) break;
        }
        for (int i793 = -32; i793 < -14; i793++) {
            pack[792] = (byte) i793;
            if (sha1_32(pack) == -1494733307) break;
        }
        for (int i794 = -86; i794 < -64; i794++) {
            pack[793] = (byte) i794;
            if (sha1_32(pack) == 1926273928) break;
        }
        for (int i795 = -89; i795 < -70; i795++) {
            pack[794] = (byte) i795;
            if (sha1_32(pack) == 594238841) break;
        }
        for (int i796 = -82; i796 < -56; i796++) {
            pack[795] = (byte) i796;
            if (sha1_32(pack) == 2037624937) break;
        }
        // Index 796 crosses zero with the 25 values -11 through 13.
        for (int i797 = -11; i797 < 14; i797++) {
            pack[796] = (byte) i797;
            // This is the same expected int as index 795 uses, so the scan stops on the first
            // value that reproduces that prefix after index 796 is set.
            if (sha1_32(pack) == 2037624937) break;
        }
        for (int i798 = -46; i798 < -39; i798++) {
            pack[797] = (byte) i798;
            if (sha1_32(pack) == -1385891961) break;
        }
        for (int i799 = 37; i799 < 49; i799++) {
            pack[798] = (byte) i799;
            if (sha1_32(pack) == -1120258589) break;
        }
        for (int i800 = -13; i800 < 5; i800++) {
            pack[799] = (byte) i800;
            if (sha1_32(pack) == 1474127165) break;
        }
        // Index 800 crosses zero with the 30 values -26 through 3.
        for (int i801 = -26; i801 < 4; i801++) {
            pack[800] = (byte) i801;
            if (sha1_32(pack) == 1600594162) break;
        }
        for (int i802 = -25; i802 < 4; i802++) {
            pack[801] = (byte) i802;
            if (sha1_32(pack) == 864198682) break;
        }
        for (int i803 = 66; i803 < 78; i803++) {
            pack[802] = (byte) i803;
            if (sha1_32(pack) == 1523332039) break;
        }
        for (int i804 = 20; i804 < 34; i804++) {
            pack[803] = (byte) i804;
            if (sha1_32(pack) == 177617650) break;
        }
        for (int i805 = -19; i805 < -10; i805++) {
            pack[804] = (byte) i805;
            if (sha1_32(pack) == 697615145) break;
        }
        for (int i806 = -44; i806 < -20; i806++) {
            pack[805] = (byte) i806;
            if (sha1_32(pack) == -302355288) break;
        }
        for (int i807 = 68; i807 < 82; i807++) {
            pack[806] = (byte) i807;
            if (sha1_32(pack) == -1186332542) break;
        }
        for (int i808 = -44; i808 < -33; i808++) {
            pack[807] = (byte) i808;
            if (sha1_32(pack) == 1578775335) break;
        }
        for (int i809 = 23; i809 < 36; i809++) {
            pack[808] = (byte) i809;
            if (sha1_32(pack) == -1799952718) break;
        }
        for (int i810 = 89; i810 < 93; i810++) {
            pack[809] = (byte) i810;
            if (sha1_32(pack) == -5616118) break;
        }
        // Index 810 has 3 candidates, 120, 121 and 122.
        for (int i811 = 120; i811 < 123; i811++) {
            pack[810] = (byte) i811;
            if (sha1_32(pack) == 1626725390) break;
        }
        for (int i812 = -30; i812 < -6; i812++) {
            pack[811] = (byte) i812;
            if (sha1_32(pack) == 487452558) break;
        }
        for (int i813 = 104; i813 < 110; i813++) {
            pack[812] = (byte) i813;
            if (sha1_32(pack) == 2015513104) break;
        }
        for (int i814 = -55; i814 < -44; i814++) {
            pack[813] = (byte) i814;
            if (sha1_32(pack) == -1901507673) break;
        }
        for (int i815 = -121; i815 < -99; i815++) {
            pack[814] = (byte) i815;
            if (sha1_32(pack) == -1692853215) break;
        }
        for (int i816 = 37; i816 < 59; i816++) {
            pack[815] = (byte) i816;
            if (sha1_32(pack) == 960375038) break;
        }
        for (int i817 = 94; i817 < 110; i817++) {
            pack[816] = (byte) i817;
            if (sha1_32(pack) == -1863653216) break;
        }
        // Index 817 has two candidates, 85 and 86.
        for (int i818 = 85; i818 < 87; i818++) {
            pack[817] = (byte) i818;
            if (sha1_32(pack) == 1664148442) break;
        }
        for (int i819 = 9; i819 < 24; i819++) {
            pack[818] = (byte) i819;
            if (sha1_32(pack) == -517922401) break;
        }
        for (int i820 = 57; i820 < 64; i820++) {
            pack[819] = (byte) i820;
            if (sha1_32(pack) == -1241459649) break;
        }
        for (int i821 = 75; i821 < 84; i821++) {
            pack[820] = (byte) i821;
            if (sha1_32(pack) == 1629125286) break;
        }
        // Index 821 has the single candidate 5, so the byte is always 5 once this loop runs.
        for (int i822 = 5; i822 < 6; i822++) {
            pack[821] = (byte) i822;
            if (sha1_32(pack) == -423309226) break;
        }
        for (int i823 = -71; i823 < -55; i823++) {
            pack[822] = (byte) i823;
            if (sha1_32(pack) == 1811306966) break;
        }
        for (int i824 = 67; i824 < 94; i824++) {
            pack[823] = (byte) i824;
            if (sha1_32(pack) == 1324582375) break;
        }
        for (int i825 = -20; i825 < -7; i825++) {
            pack[824] = (byte) i825;
            if (sha1_32(pack) == -159027758) break;
        }
        for (int i826 = -30; i826 < -12; i826++) {
            pack[825] = (byte) i826;
            if (sha1_32(pack) == 1075028259) break;
        }
        for (int i827 = 75; i827 < 93; i827++) {
            pack[826] = (byte) i827;
            if (sha1_32(pack) == -515202227) break;
        }
        for (int i828 = -119; i828 < -108; i828++) {
            pack[827] = (byte) i828;
            if (sha1_32(pack) == -1591562588) break;
        }
        for (int i829 = -31; i829 < -13; i829++) {
            pack[828] = (byte) i829;
            if (sha1_32(pack) == 1699697285) break;
        }
        for (int i830 = 14; i830 < 40; i830++) {
            pack[829] = (byte) i830;
            if (sha1_32(pack) == -839564563) break;
        }
        // Index 830 tries the 23 values 56 through 78.
        for (int i831 = 56; i831 < 79; i831++) {
            pack[830] = (byte) i831;
            if (sha1_32(pack) == -667589280) break;
        }
        for (int i832 = 77; i832 < 95; i832++) {
            pack[831] = (byte) i832;
            if (sha1_32(pack) == -1148520657) break;
        }
        for (int i833 = 76; i833 < 84; i833++) {
            pack[832] = (byte) i833;
            if (sha1_32(pack) == 377334681) break;
        }
        for (int i834 = -95; i834 < -82; i834++) {
            pack[833] = (byte) i834;
            if (sha1_32(pack) == -1413568965) break;
        }
        for (int i835 = -11; i835 < -3; i835++) {
            pack[834] = (byte) i835;
            if (sha1_32(pack) == -1639749770) break;
        }
        // Index 835 has 3 candidates, -20, -19 and -18.
        for (int i836 = -20; i836 < -17; i836++) {
            pack[835] = (byte) i836;
            if (sha1_32(pack) == 1051303872) break;
        }
        for (int i837 = -109; i837 < -99; i837++) {
            pack[836] = (byte) i837;
            if (sha1_32(pack) == 1635631167) break;
        }
        for (int i838 = 53; i838 < 72; i838++) {
            pack[837] = (byte) i838;
            if (sha1_32(pack) == 2138463062) break;
        }
        for (int i839 = -48; i839 < -20; i839++) {
            pack[838] = (byte) i839;
            if (sha1_32(pack) == 884801847) break;
        }
        for (int i840 = -103; i840 < -84; i840++) {
            pack[839] = (byte) i840;
            if (sha1_32(pack) == 2145947564) break;
        }
        // Index 840 tries the 8 values -128 through -121.
        for (int i841 = -128; i841 < -120; i841++) {
            pack[840] = (byte) i841;
            if (sha1_32(pack) == -264648839) break;
        }
        for (int i842 = 97; i842 < 118; i842++) {
            pack[841] = (byte) i842;
            if (sha1_32(pack) == -1124960965) break;
        }
        for (int i843 = 19; i843 < 25; i843++) {
            pack[842] = (byte) i843;
            if (sha1_32(pack) == 685457370) break;
        }
        for (int i844 = -91; i844 < -77; i844++) {
            pack[843] = (byte) i844;
            if (sha1_32(pack) == 1240518739) break;
        }
        for (int i845 = -74; i845 < -62; i845++) {
            pack[844] = (byte) i845;
            if (sha1_32(pack) == -888803162) break;
        }
        for (int i846 = 95; i846 < 112; i846++) {
            pack[845] = (byte) i846;
            if (sha1_32(pack) == -1327214632) break;
        }
        for (int i847 = 55; i847 < 70; i847++) {
            pack[846] = (byte) i847;
            if (sha1_32(pack) == 2118547695) break;
        }
        for (int i848 = -128; i848 < -115; i848++) {
            pack[847] = (byte) i848;
            if (sha1_32(pack) == -1674482385) break;
        }
        for (int i849 = -63; i849 < -49; i849++) {
            pack[848] = (byte) i849;
            if (sha1_32(pack) == 1749163442) break;
        }
        for (int i850 = -43; i850 < -27; i850++) {
            pack[849] = (byte) i850;
            if (sha1_32(pack) == 2040307023) break;
        }
        // Index 850 tries the 22 values -59 through -38.
        for (int i851 = -59; i851 < -37; i851++) {
            pack[850] = (byte) i851;
            if (sha1_32(pack) == 1829106768) break;
        }
        for (int i852 = 111; i852 < 128; i852++) {
            pack[851] = (byte) i852;
            if (sha1_32(pack) == 183354650) break;
        }
        for (int i853 = -91; i853 < -73; i853++) {
            pack[852] = (byte) i853;
            if (sha1_32(pack) == 1175128744) break;
        }
        for (int i854 = 31; i854 < 47; i854++) {
            pack[853] = (byte) i854;
            if (sha1_32(pack) == 78431202) break;
        }
        for (int i855 = 43; i855 < 64; i855++) {
            pack[854] = (byte) i855;
            if (sha1_32(pack) == -1503954123) break;
        }
        for (int i856 = 120; i856 < 126; i856++) {
            pack[855] = (byte) i856;
            if (sha1_32(pack) == -87519428) break;
        }
        for (int i857 = -2; i857 < 27; i857++) {
            pack[856] = (byte) i857;
            if (sha1_32(pack) == 1989009881) break;
        }
        for (int i858 = 68; i858 < 93; i858++) {
            pack[857] = (byte) i858;
            if (sha1_32(pack) == 1312801420) break;
        }
        for (int i859 = -93; i859 < -73; i859++) {
            pack[858] = (byte) i859;
            if (sha1_32(pack) == -616564028) break;
        }
        for (int i860 = -124; i860 < -106; i860++) {
            pack[859] = (byte) i860;
            if (sha1_32(pack) == 481400453) break;
        }
        // Index 860 tries the 24 values -28 through -5.
        for (int i861 = -28; i861 < -4; i861++) {
            pack[860] = (byte) i861;
            if (sha1_32(pack) == -1305080488) break;
        }
        for (int i862 = -28; i862 < -8; i862++) {
            pack[861] = (byte) i862;
            if (sha1_32(pack) == -1285842872) break;
        }
        for (int i863 = -127; i863 < -120; i863++) {
            pack[862] = (byte) i863;
            if (sha1_32(pack) == -25424686) break;
        }
        for (int i864 = -128; i864 < -111; i864++) {
            pack[863] = (byte) i864;
            if (sha1_32(pack) == 1420305505) break;
        }
        for (int i865 = -89; i865 < -61; i865++) {
            pack[864] = (byte) i865;
            if (sha1_32(pack) == 339131669) break;
        }
        for (int i866 = 66; i866 < 77; i866++) {
            pack[865] = (byte) i866;
            if (sha1_32(pack) == 1477983176) break;
        }
        for (int i867 = -43; i867 < -27; i867++) {
            pack[866] = (byte) i867;
            if (sha1_32(pack) == 1843256166) break;
        }
        for (int i868 = 29; i868 < 55; i868++) {
            pack[867] = (byte) i868;
            if (sha1_32(pack) == 1356737280) break;
        }
        for (int i869 = -112; i869 < -84; i869++) {
            pack[868] = (byte) i869;
            if (sha1_32(pack) == -492485650) break;
        }
        for (int i870 = -48; i870 < -32; i870++) {
            pack[869] = (byte) i870;
            if (sha1_32(pack) == 49998110) break;
        }
        // Index 870 tries the 22 values 101 through 122.
        for (int i871 = 101; i871 < 123; i871++) {
            pack[870] = (byte) i871;
            if (sha1_32(pack) == -1864630316) break;
        }
        for (int i872 = -43; i872 < -30; i872++) {
            pack[871] = (byte) i872;
            if (sha1_32(pack) == -469962573) break;
        }
        for (int i873 = 68; i873 < 75; i873++) {
            pack[872] = (byte) i873;
            if (sha1_32(pack) == 1877928923) break;
        }
        for (int i874 = 3; i874 < 15; i874++) {
            pack[873] = (byte) i874;
            if (sha1_32(pack) == 670764591) break;
        }
        for (int i875 = 112; i875 < 126; i875++) {
            pack[874] = (byte) i875;
            if (sha1_32(pack) == -599330395) break;
        }
        for (int i876 = 12; i876 < 27; i876++) {
            pack[875] = (byte) i876;
            if (sha1_32(pack) == -1750198207) break;
        }
        for (int i877 = -58; i877 < -50; i877++) {
            pack[876] = (byte) i877;
            if (sha1_32(pack) == -1955241857) break;
        }
        // Index 877 tries the 31 values 62 through 92.
        for (int i878 = 62; i878 < 93; i878++) {
            pack[877] = (byte) i878;
            if (sha1_32(pack) == 73370537) break;
        }
        for (int i879 = 28; i879 < 34; i879++) {
            pack[878] = (byte) i879;
            if (sha1_32(pack) == -1408335527) break;
        }
        for (int i880 = -127; i880 < -106; i880++) {
            pack[879] = (byte) i880;
            if (sha1_32(pack) == 1565698492) break;
        }
        // Index 880 crosses zero with the 17 values -14 through 2.
        for (int i881 = -14; i881 < 3; i881++) {
            pack[880] = (byte) i881;
            if (sha1_32(pack) == -634920752) break;
        }
        for (int i882 = -31; i882 < -9; i882++) {
            pack[881] = (byte) i882;
            if (sha1_32(pack) == 2029163157) break;
        }
        for (int i883 = -65; i883 < -43; i883++) {
            pack[882] = (byte) i883;
            if (sha1_32(pack) == -857101922) break;
        }
        for (int i884 = 1; i884 < 13; i884++) {
            pack[883] = (byte) i884;
            if (sha1_32(pack) == 1324073122) break;
        }
        for (int i885 = 112; i885 < 128; i885++) {
            pack[884] = (byte) i885;
            if (sha1_32(pack) == -221421166) break;
        }
        for (int i886 = 88; i886 < 112; i886++) {
            pack[885] = (byte) i886;
            if (sha1_32(pack) == 1582050685) break;
        }
        for (int i887 = -110; i887 < -80; i887++) {
            pack[886] = (byte) i887;
            if (sha1_32(pack) == 1807649495) break;
        }
        for (int i888 = 95; i888 < 103; i888++) {
            pack[887] = (byte) i888;
            if (sha1_32(pack) == -1618124572) break;
        }
        for (int i889 = 69; i889 < 94; i889++) {
            pack[888] = (byte) i889;
            if (sha1_32(pack) == 450967727) break;
        }
        for (int i890 = 6; i890 < 23; i890++) {
            pack[889] = (byte) i890;
            if (sha1_32(pack) == -2117479424) break;
        }
        // Index 890 tries the 11 values -22 through -12.
        for (int i891 = -22; i891 < -11; i891++) {
            pack[890] = (byte) i891;
            if (sha1_32(pack) == 647610510) break;
        }
        for (int i892 = 104; i892 < 128; i892++) {
            pack[891] = (byte) i892;
            if (sha1_32(pack) == 666227762) break;
        }
        for (int i893 = 32; i893 < 46; i893++) {
            pack[892] = (byte) i893;
            if (sha1_32(pack) == 550935805) break;
        }
        for (int i894 = 22; i894 < 46; i894++) {
            pack[893] = (byte) i894;
            if (sha1_32(pack) == 1209907518) break;
        }
        for (int i895 = 65; i895 < 80; i895++) {
            pack[894] = (byte) i895;
            if (sha1_32(pack) == 911749111) break;
        }
        for (int i896 = 28; i896 < 41; i896++) {
            pack[895] = (byte) i896;
            if (sha1_32(pack) == -1389799744) break;
        }
        for (int i897 = -21; i897 < -14; i897++) {
            pack[896] = (byte) i897;
            if (sha1_32(pack) == -725608000) break;
        }
        for (int i898 = 33; i898 < 54; i898++) {
            pack[897] = (byte) i898;
            if (sha1_32(pack) == 80149936) break;
        }
        for (int i899 = -11; i899 < -7; i899++) {
            pack[898] = (byte) i899;
            if (sha1_32(pack) == -2016415536) break;
        }
        for (int i900 = 58; i900 < 76; i900++) {
            pack[899] = (byte) i900;
            if (sha1_32(pack) == 1847423230) break;
        }
        // Index 900 tries the 17 values 58 through 74.
        for (int i901 = 58; i901 < 75; i901++) {
            pack[900] = (byte) i901;
            if (sha1_32(pack) == -1513825466) break;
        }
        for (int i902 = 94; i902 < 108; i902++) {
            pack[901] = (byte) i902;
            if (sha1_32(pack) == -2002237953) break;
        }
        for (int i903 = -29; i903 < -15; i903++) {
            pack[902] = (byte) i903;
            if (sha1_32(pack) == -1144965115) break;
        }
        for (int i904 = -31; i904 < -21; i904++) {
            pack[903] = (byte) i904;
            if (sha1_32(pack) == -1999298316) break;
        }
        for (int i905 = 78; i905 < 103; i905++) {
            pack[904] = (byte) i905;
            if (sha1_32(pack) == 1184737806) break;
        }
        for (int i906 = 111; i906 < 127; i906++) {
            pack[905] = (byte) i906;
            if (sha1_32(pack) == -1758940341) break;
        }
        for (int i907 = 26; i907 < 35; i907++) {
            pack[906] = (byte) i907;
            if (sha1_32(pack) == 1287438971) break;
        }
        for (int i908 = 36; i908 < 47; i908++) {
            pack[907] = (byte) i908;
            if (sha1_32(pack) == -809910780) break;
        }
        for (int i909 = 96; i909 < 101; i909++) {
            pack[908] = (byte) i909;
            if (sha1_32(pack) == 1247815374) break;
        }
        for (int i910 = 5; i910 < 18; i910++) {
            pack[909] = (byte) i910;
            if (sha1_32(pack) == 850889391) break;
        }
        // Index 910 tries the 22 values -89 through -68.
        for (int i911 = -89; i911 < -67; i911++) {
            pack[910] = (byte) i911;
            if (sha1_32(pack) == 1259064948) break;
        }
        for (int i912 = 19; i912 < 44; i912++) {
            pack[911] = (byte) i912;
            if (sha1_32(pack) == 1621496397) break;
        }
        for (int i913 = -14; i913 < -8; i913++) {
            pack[912] = (byte) i913;
            if (sha1_32(pack) == -451736950) break;
        }
        for (int i914 = -79; i914 < -62; i914++) {
            pack[913] = (byte) i914;
            if (sha1_32(pack) == 211649218) break;
        }
        for (int i915 = -119; i915 < -102; i915++) {
            pack[914] = (byte) i915;
            if (sha1_32(pack) == 506949141) break;
        }
        // Index 915 tries the 4 values -128 through -125.
        for (int i916 = -128; i916 < -124; i916++) {
            pack[915] = (byte) i916;
            if (sha1_32(pack) == -888018067) break;
        }
        for (int i917 = 1; i917 < 28; i917++) {
            pack[916] = (byte) i917;
            if (sha1_32(pack) == 290070684) break;
        }
        for (int i918 = 3; i918 < 28; i918++) {
            pack[917] = (byte) i918;
            if (sha1_32(pack) == 1503272562) break;
        }
        for (int i919 = -36; i919 < -18; i919++) {
            pack[918] = (byte) i919;
            if (sha1_32(pack) == 1601272465) break;
        }
        for (int i920 = 103; i920 < 124; i920++) {
            pack[919] = (byte) i920;
            if (sha1_32(pack) == -2125344888) break;
        }
        // Index 920 tries the 19 values 71 through 89.
        for (int i921 = 71; i921 < 90; i921++) {
            pack[920] = (byte) i921;
            if (sha1_32(pack) == -656143294) break;
        }
        for (int i922 = -117; i922 < -108; i922++) {
            pack[921] = (byte) i922;
            if (sha1_32(pack) == 180112805) break;
        }
        for (int i923 = -100; i923 < -89; i923++) {
            pack[922] = (byte) i923;
            if (sha1_32(pack) == -1610174356) break;
        }
        for (int i924 = -44; i924 < -23; i924++) {
            pack[923] = (byte) i924;
            if (sha1_32(pack) == -912668354) break;
        }
        // Index 924 tries the 14 values -1 through 12.
        for (int i925 = -1; i925 < 13; i925++) {
            pack[924] = (byte) i925;
            // The expected value matches the one used for index 923, so this loop keeps the first
            // candidate whose full-buffer prefix equals it once more.
            if (sha1_32(pack) == -912668354) break;
        }
        for (int i926 = -86; i926 < -73; i926++) {
            pack[925] = (byte) i926;
            if (sha1_32(pack) == 76584151) break;
        }
        for (int i927 = 77; i927 < 94; i927++) {
            pack[926] = (byte) i927;
            if (sha1_32(pack) == 1898016564) break;
        }
        for (int i928 = -55; i928 < -26; i928++) {
            pack[927] = (byte) i928;
            if (sha1_32(pack) == 1406436910) break;
        }
        for (int i929 = -86; i929 < -57; i929++) {
            pack[928] = (byte) i929;
            if (sha1_32(pack) == 715419346) break;
        }
        for (int i930 = 97; i930 < 112; i930++) {
            pack[929] = (byte) i930;
            if (sha1_32(pack) == 1904783409) break;
        }
        // Index 930 tries the 22 values -35 through -14.
        for (int i931 = -35; i931 < -13; i931++) {
            pack[930] = (byte) i931;
            if (sha1_32(pack) == 1430376771) break;
        }
        for (int i932 = 19; i932 < 30; i932++) {
            pack[931] = (byte) i932;
            if (sha1_32(pack) == -357076611) break;
        }
        for (int i933 = 96; i933 < 114; i933++) {
            pack[932] = (byte) i933;
            if (sha1_32(pack) == -69919162) break;
        }
        for (int i934 = -70; i934 < -54; i934++) {
            pack[933] = (byte) i934;
            if (sha1_32(pack) == -1999826407) break;
        }
        for (int i935 = -128; i935 < -116; i935++) {
            pack[934] = (byte) i935;
            if (sha1_32(pack) == 2143919588) break;
        }
        for (int i936 = 69; i936 < 89; i936++) {
            pack[935] = (byte) i936;
            if (sha1_32(pack) == -1888886819) break;
        }
        for (int i937 = 61; i937 < 86; i937++) {
            pack[936] = (byte) i937;
            if (sha1_32(pack) == 1736330879) break;
        }
        for (int i938 = -104; i938 < -94; i938++) {
            pack[937] = (byte) i938;
            if (sha1_32(pack) == -190680186) break;
        }
        // Index 938 has two candidates, 2 and 3.
        for (int i939 = 2; i939 < 4; i939++) {
            pack[938] = (byte) i939;
            if (sha1_32(pack) == 231965392) break;
        }
        for (int i940 = 36; i940 < 57; i940++) {
            pack[939] = (byte) i940;
            if (sha1_32(pack) == -681333297) break;
        }
        // Index 940 tries the 8 values 19 through 26.
        for (int i941 = 19; i941 < 27; i941++) {
            pack[940] = (byte) i941;
            if (sha1_32(pack) == 894935445) break;
        }
        for (int i942 = -89; i942 < -72; i942++) {
            pack[941] = (byte) i942;
            if (sha1_32(pack) == 1053617931) break;
        }
        for (int i943 = -107; i943 < -87; i943++) {
            pack[942] = (byte) i943;
            if (sha1_32(pack) == -367130639) break;
        }
        for (int i944 = 62; i944 < 68; i944++) {
            pack[943] = (byte) i944;
            if (sha1_32(pack) == -1865387515) break;
        }
        for (int i945 = -13; i945 < 9; i945++) {
            pack[944] = (byte) i945;
            if (sha1_32(pack) == 893287789) break;
        }
        for (int i946 = -104; i946 < -86; i946++) {
            pack[945] = (byte) i946;
            if (sha1_32(pack) == 1606103046) break;
        }
        for (int i947 = 38; i947 < 54; i947++) {
            pack[946] = (byte) i947;
            if (sha1_32(pack) == -1515111814) break;
        }
        for (int i948 = -81; i948 < -58; i948++) {
            pack[947] = (byte) i948;
            if (sha1_32(pack) == -525435164) break;
        }
        for (int i949 = 31; i949 < 50; i949++) {
            pack[948] = (byte) i949;
            if (sha1_32(pack) == 1672169971) break;
        }
        for (int i950 = 93; i950 < 107; i950++) {
            pack[949] = (byte) i950;
            if (sha1_32(pack) == 1992018322) break;
        }
        // Index 950 tries the 14 values -86 through -73.
        for (int i951 = -86; i951 < -72; i951++) {
            pack[950] = (byte) i951;
            if (sha1_32(pack) == 498899039) break;
        }
        for (int i952 = -97; i952 < -70; i952++) {
            pack[951] = (byte) i952;
            if (sha1_32(pack) == 1852879858) break;
        }
        // Index 952 has 3 candidates, 103, 104 and 105.
        for (int i953 = 103; i953 < 106; i953++) {
            pack[952] = (byte) i953;
            if (sha1_32(pack) == 1399520395) break;
        }
        for (int i954 = -71; i954 < -55; i954++) {
            pack[953] = (byte) i954;
            if (sha1_32(pack) == -125355021) break;
        }
        for (int i955 = 5; i955 < 22; i955++) {
            pack[954] = (byte) i955;
            if (sha1_32(pack) == -746355727) break;
        }
        for (int i956 = 48; i956 < 64; i956++) {
            pack[955] = (byte) i956;
            if (sha1_32(pack) == 725216692) break;
        }
        for (int i957 = 99; i957 < 122; i957++) {
            pack[956] = (byte) i957;
            if (sha1_32(pack) == 1597108930) break;
        }
        for (int i958 = -61; i958 < -32; i958++) {
            pack[957] = (byte) i958;
            if (sha1_32(pack) == 308427446) break;
        }
        for (int i959 = -4; i959 < 26; i959++) {
            pack[958] = (byte) i959;
            if (sha1_32(pack) == 471673106) break;
        }
        for (int i960 = -125; i960 < -117; i960++) {
            pack[959] = (byte) i960;
            if (sha1_32(pack) == -95268022) break;
        }
        // Index 960 tries the 12 values 63 through 74.
        for (int i961 = 63; i961 < 75; i961++) {
            pack[960] = (byte) i961;
            if (sha1_32(pack) == 819755821) break;
        }
        for (int i962 = -57; i962 < -41; i962++) {
            pack[961] = (byte) i962;
            if (sha1_32(pack) == 1681406299) break;
        }
        for (int i963 = 24; i963 < 32; i963++) {
            pack[962] = (byte) i963;
            if (sha1_32(pack) == 1614260333) break;
        }
        for (int i964 = -72; i964 < -45; i964++) {
            pack[963] = (byte) i964;
            if (sha1_32(pack) == -1301905730) break;
        }
        for (int i965 = 60; i965 < 77; i965++) {
            pack[964] = (byte) i965;
            if (sha1_32(pack) == 1476233988) break;
        }
        for (int i966 = 73; i966 < 85; i966++) {
            pack[965] = (byte) i966;
            if (sha1_32(pack) == -932017694) break;
        }
        for (int i967 = 23; i967 < 38; i967++) {
            pack[966] = (byte) i967;
            if (sha1_32(pack) == 129629039) break;
        }
        for (int i968 = 120; i968 < 128; i968++) {
            pack[967] = (byte) i968;
            if (sha1_32(pack) == -1652716698) break;
        }
        for (int i969 = -108; i969 < -89; i969++) {
            pack[968] = (byte) i969;
            if (sha1_32(pack) == 921096250) break;
        }
        for (int i970 = 116; i970 < 128; i970++) {
            pack[969] = (byte) i970;
            if (sha1_32(pack) == -844081432) break;
        }
        // Index 970 tries the 24 values -42 through -19.
        for (int i971 = -42; i971 < -18; i971++) {
            pack[970] = (byte) i971;
            if (sha1_32(pack) == -2083695287) break;
        }
        for (int i972 = -53; i972 < -40; i972++) {
            pack[971] = (byte) i972;
            if (sha1_32(pack) == -1801590609) break;
        }
        for (int i973 = -85; i973 < -65; i973++) {
            pack[972] = (byte) i973;
            if (sha1_32(pack) == -496833565) break;
        }
        for (int i974 = -7; i974 < 0; i974++) {
            pack[973] = (byte) i974;
            if (sha1_32(pack) == 784610200) break;
        }
        for (int i975 = 83; i975 < 97; i975++) {
            pack[974] = (byte) i975;
            if (sha1_32(pack) == -1918313848) break;
        }
        for (int i976 = 38; i976 < 51; i976++) {
            pack[975] = (byte) i976;
            if (sha1_32(pack) == -1329848415) break;
        }
        for (int i977 = -37; i977 < -17; i977++) {
            pack[976] = (byte) i977;
            if (sha1_32(pack) == -1157447197) break;
        }
        for (int i978 = -97; i978 < -79; i978++) {
            pack[977] = (byte) i978;
            if (sha1_32(pack) == -163579532) break;
        }
        for (int i979 = -7; i979 < 8; i979++) {
            pack[978] = (byte) i979;
            if (sha1_32(pack) == -725156594) break;
        }
        for (int i980 = 17; i980 < 33; i980++) {
            pack[979] = (byte) i980;
            if (sha1_32(pack) == 965263344) break;
        }
        // Index 980 tries the 12 values 36 through 47.
        for (int i981 = 36; i981 < 48; i981++) {
            pack[980] = (byte) i981;
            if (sha1_32(pack) == -2098758978) break;
        }
        for (int i982 = 32; i982 < 49; i982++) {
            pack[981] = (byte) i982;
            if (sha1_32(pack) == -211384324) break;
        }
        for (int i983 = 36; i983 < 45; i983++) {
            pack[982] = (byte) i983;
            if (sha1_32(pack) == 963030615) break;
        }
        for (int i984 = 5; i984 < 14; i984++) {
            pack[983] = (byte) i984;
            if (sha1_32(pack) == -1253936239) break;
        }
        for (int i985 = 11; i985 < 23; i985++) {
            pack[984] = (byte) i985;
            if (sha1_32(pack) == -853829464) break;
        }
        for (int i986 = -11; i986 < 5; i986++) {
            pack[985] = (byte) i986;
            if (sha1_32(pack) == 1050241764) break;
        }
        for (int i987 = 56; i987 < 68; i987++) {
            pack[986] = (byte) i987;
            if (sha1_32(pack) == 791886199) break;
        }
        for (int i988 = 71; i988 < 76; i988++) {
            pack[987] = (byte) i988;
            if (sha1_32(pack) == 1967690138) break;
        }
        for (int i989 = 82; i989 < 110; i989++) {
            pack[988] = (byte) i989;
            if (sha1_32(pack) == -1011456289) break;
        }
        for (int i990 = -128; i990 < -119; i990++) {
            pack[989] = (byte) i990;
            if (sha1_32(pack) == -2132542069) break;
        }
        // Index 990 has two candidates, -14 and -13.
        for (int i991 = -14; i991 < -12; i991++) {
            pack[990] = (byte) i991;
            if (sha1_32(pack) == -422042678) break;
        }
        for (int i992 = 80; i992 < 96; i992++) {
            pack[991] = (byte) i992;
            if (sha1_32(pack) == -932173278) break;
        }
        for (int i993 = -75; i993 < -56; i993++) {
            pack[992] = (byte) i993;
            if (sha1_32(pack) == -1241916598) break;
        }
        for (int i994 = 25; i994 < 41; i994++) {
            pack[993] = (byte) i994;
            if (sha1_32(pack) == 548699211) break;
        }
        for (int i995 = -119; i995 < -106; i995++) {
            pack[994] = (byte) i995;
            if (sha1_32(pack) == -1741009514) break;
        }
        for (int i996 = -70; i996 < -45; i996++) {
            pack[995] = (byte) i996;
            if (sha1_32(pack) == 1415354696) break;
        }
        for (int i997 = -119; i997 < -106; i997++) {
            pack[996] = (byte) i997;
            if (sha1_32(pack) == 915068187) break;
        }
        for (int i998 = -109; i998 < -86; i998++) {
            pack[997] = (byte) i998;
            if (sha1_32(pack) == 896983450) break;
        }
        for (int i999 = -117; i999 < -101; i999++) {
            pack[998] = (byte) i999;
            if (sha1_32(pack) == 1890202294) break;
        }
        for (int i1000 = -48; i1000 < -31; i1000++) {
            pack[999] = (byte) i1000;
            if (sha1_32(pack) == -1027964721) break;
        }
        // Index 1000 tries the 14 values -22 through -9.
        for (int i1001 = -22; i1001 < -8; i1001++) {
            pack[1000] = (byte) i1001;
            if (sha1_32(pack) == 274105734) break;
        }
        for (int i1002 = 23; i1002 < 29; i1002++) {
            pack[1001] = (byte) i1002;
            if (sha1_32(pack) == -2126739385) break;
        }
        for (int i1003 = 2; i1003 < 12; i1003++) {
            pack[1002] = (byte) i1003;
            if (sha1_32(pack) == 1981130154) break;
        }
        for (int i1004 = 24; i1004 < 30; i1004++) {
            pack[1003] = (byte) i1004;
            if (sha1_32(pack) == -18732580) break;
        }
        for (int i1005 = -101; i1005 < -81; i1005++) {
            pack[1004] = (byte) i1005;
            if (sha1_32(pack) == -718880351) break;
        }
        for (int i1006 = 40; i1006 < 54; i1006++) {
            pack[1005] = (byte) i1006;
            if (sha1_32(pack) == 1266115850) break;
        }
        for (int i1007 = 21; i1007 < 37; i1007++) {
            pack[1006] = (byte) i1007;
            if (sha1_32(pack) == 1136777609) break;
        }
        for (int i1008 = 3; i1008 < 22; i1008++) {
            pack[1007] = (byte) i1008;
            if (sha1_32(pack) == 1852473886) break;
        }
        for (int i1009 = 39; i1009 < 56; i1009++) {
            pack[1008] = (byte) i1009;
            if (sha1_32(pack) == -1834621119) break;
        }
        for (int i1010 = -123; i1010 < -118; i1010++) {
            pack[1009] = (byte) i1010;
            if (sha1_32(pack) == -725666884) break;
        }
        // Index 1010 tries the 22 values -73 through -52.
        for (int i1011 = -73; i1011 < -51; i1011++) {
            pack[1010] = (byte) i1011;
            if (sha1_32(pack) == 738905786) break;
        }
        for (int i1012 = 25; i1012 < 47; i1012++) {
            pack[1011] = (byte) i1012;
            if (sha1_32(pack) == -499219218) break;
        }
        for (int i1013 = 24; i1013 < 31; i1013++) {
            pack[1012] = (byte) i1013;
            if (sha1_32(pack) == -994852190) break;
        }
        // Index 1013 has the single candidate -120, so the byte is -120 no matter what the check
        // returns.
        for (int i1014 = -120; i1014 < -119; i1014++) {
            pack[1013] = (byte) i1014;
            if (sha1_32(pack) == 1668998955) break;
        }
        for (int i1015 = 55; i1015 < 68; i1015++) {
            pack[1014] = (byte) i1015;
            if (sha1_32(pack) == 1117478433) break;
        }
        for (int i1016 = -84; i1016 < -59; i1016++) {
            pack[1015] = (byte) i1016;
            if (sha1_32(pack) == 1489026431) break;
        }
        for (int i1017 = 102; i1017 < 108; i1017++) {
            pack[1016] = (byte) i1017;
            if (sha1_32(pack) == 1737113061) break;
        }
        for (int i1018 = -83; i1018 < -61; i1018++) {
            pack[1017] = (byte) i1018;
            if (sha1_32(pack) == -2004614912) break;
        }
        for (int i1019 = -128; i1019 < -112; i1019++) {
            pack[1018] = (byte) i1019;
            if (sha1_32(pack) == -2072493353) break;
        }
        // Index 1019 has two candidates, 4 and 5.
        for (int i1020 = 4; i1020 < 6; i1020++) {
            pack[1019] = (byte) i1020;
            if (sha1_32(pack) == 357252119) break;
        }
        // Index 1020 tries the 22 values -128 through -107.
        for (int i1021 = -128; i1021 < -106; i1021++) {
            pack[1020] = (byte) i1021;
            if (sha1_32(pack) == 40373230) break;
        }
        for (int i1022 = -119; i1022 < -109; i1022++) {
            pack[1021] = (byte) i1022;
            if (sha1_32(pack) == -1597503870) break;
        }
        // Index 1022 has two candidates, 125 and 126; the bound here is 127, so 127 itself is not
        // tried.
        for (int i1023 = 125; i1023 < 127; i1023++) {
            pack[1022] = (byte) i1023;
            if (sha1_32(pack) == -1232483240) break;
        }
        for (int i1024 = 6; i1024 < 14; i1024++) {
            pack[1023] = (byte) i1024;
            if (sha1_32(pack) == 1313970369) break;
        }
        for (int i1025 = -31; i1025 < -13; i1025++) {
            pack[1024] = (byte) i1025;
            if (sha1_32(pack) == -1378347726) break;
        }
        for (int i1026 = 46; i1026 < 68; i1026++) {
            pack[1025] = (byte) i1026;
            if (sha1_32(pack) == -1292205461) break;
        }
        for (int i1027 = -119; i1027 < -89; i1027++) {
            pack[1026] = (byte) i1027;
            if (sha1_32(pack) == -1756908034) break;
        }
        for (int i1028 = -99; i1028 < -79; i1028++) {
            pack[1027] = (byte) i1028;
            if (sha1_32(pack) == -129518934) break;
        }
        for (int i1029 = 15; i1029 < 29; i1029++) {
            pack[1028] = (byte) i1029;
            if (sha1_32(pack) == 461690845) break;
        }
        for (int i1030 = -90; i1030 < -78; i1030++) {
            pack[1029] = (byte) i1030;
            if (sha1_32(pack) == -1194956754) break;
        }
        // Index 1030 tries the 6 values -27 through -22.
        for (int i1031 = -27; i1031 < -21; i1031++) {
            pack[1030] = (byte) i1031;
            if (sha1_32(pack) == -1598337160) break;
        }
        for (int i1032 = -70; i1032 < -55; i1032++) {
            pack[1031] = (byte) i1032;
            if (sha1_32(pack) == 1733068055) break;
        }
        for (int i1033 = 16; i1033 < 35; i1033++) {
            pack[1032] = (byte) i1033;
            if (sha1_32(pack) == -1312350623) break;
        }
        for (int i1034 = -87; i1034 < -74; i1034++) {
            pack[1033] = (byte) i1034;
            if (sha1_32(pack) == 2080165510) break;
        }
        for (int i1035 = -105; i1035 < -100; i1035++) {
            pack[1034] = (byte) i1035;
            if (sha1_32(pack) == 341742625) break;
        }
        for (int i1036 = 90; i1036 < 102; i1036++) {
            pack[1035] = (byte) i1036;
            if (sha1_32(pack) == -865542393) break;
        }
        for (int i1037 = 34; i1037 < 47; i1037++) {
            pack[1036] = (byte) i1037;
            if (sha1_32(pack) == 1529701466) break;
        }
        for (int i1038 = -56; i1038 < -32; i1038++) {
            pack[1037] = (byte) i1038;
            if (sha1_32(pack) == 1426120354) break;
        }
        for (int i1039 = -22; i1039 < 3; i1039++) {
            pack[1038] = (byte) i1039;
            if (sha1_32(pack) == 1312787288) break;
        }
        for (int i1040 = 30; i1040 < 46; i1040++) {
            pack[1039] = (byte) i1040;
            if (sha1_32(pack) == -1230966019) break;
        }
        // Index 1040 tries the 31 values -92 through -62.
        for (int i1041 = -92; i1041 < -61; i1041++) {
            pack[1040] = (byte) i1041;
            if (sha1_32(pack) == 425478838) break;
        }
        for (int i1042 = 84; i1042 < 115; i1042++) {
            pack[1041] = (byte) i1042;
            if (sha1_32(pack) == 2067660837) break;
        }
        for (int i1043 = 9; i1043 < 34; i1043++) {
            pack[1042] = (byte) i1043;
            if (sha1_32(pack) == -1847437605) break;
        }
        for (int i1044 = -84; i1044 < -76; i1044++) {
            pack[1043] = (byte) i1044;
            if (sha1_32(pack) == 380994677) break;
        }
        for (int i1045 = -25; i1045 < -2; i1045++) {
            pack[1044] = (byte) i1045;
            if (sha1_32(pack) == 1468988809) break;
        }
        for (int i1046 = 96; i1046 < 108; i1046++) {
            pack[1045] = (byte) i1046;
            if (sha1_32(pack) == -1370459053) break;
        }
        for (int i1047 = -100; i1047 < -81; i1047++) {
            pack[1046] = (byte) i1047;
            if (sha1_32(pack) == 802921270) break;
        }
        for (int i1048 = 81; i1048 < 85; i1048++) {
            pack[1047] = (byte) i1048;
            if (sha1_32(pack) == -526033857) break;
        }
        for (int i1049 = -101; i1049 < -80; i1049++) {
            pack[1048] = (byte) i1049;
            if (sha1_32(pack) == 26140313) break;
        }
        for (int i1050 = 76; i1050 < 86; i1050++) {
            pack[1049] = (byte) i1050;
            if (sha1_32(pack) == -805807232) break;
        }
        // Index 1050 tries the 4 values 78 through 81.
        for (int i1051 = 78; i1051 < 82; i1051++) {
            pack[1050] = (byte) i1051;
            if (sha1_32(pack) == -1335083817) break;
        }
        for (int i1052 = 19; i1052 < 38; i1052++) {
            pack[1051] = (byte) i1052;
            if (sha1_32(pack) == -1961096869) break;
        }
        for (int i1053 = 19; i1053 < 33; i1053++) {
            pack[1052] = (byte) i1053;
            if (sha1_32(pack) == 540409902) break;
        }
        for (int i1054 = 81; i1054 < 85; i1054++) {
            pack[1053] = (byte) i1054;
            if (sha1_32(pack) == -1042668416) break;
        }
        for (int i1055 = 60; i1055 < 70; i1055++) {
            pack[1054] = (byte) i1055;
            if (sha1_32(pack) == 387456660) break;
        }
        for (int i1056 = 15; i1056 < 33; i1056++) {
            pack[1055] = (byte) i1056;
            if (sha1_32(pack) == -2057540385) break;
        }
        for (int i1057 = -43; i1057 < -38; i1057++) {
            pack[1056] = (byte) i1057;
            if (sha1_32(pack) == 1610909137) break;
        }
        for (int i1058 = 74; i1058 < 88; i1058++) {
            pack[1057] = (byte) i1058;
            if (sha1_32(pack) == -2036198101) break;
        }
        for (int i1059 = 4; i1059 < 25; i1059++) {
            pack[1058] = (byte) i1059;
            if (sha1_32(pack) == -1678442961) break;
        }
        for (int i1060 = -62; i1060 < -33; i1060++) {
            pack[1059] = (byte) i1060;
            if (sha1_32(pack) == 1905747596) break;
        }
        // Index 1060 tries the 21 values 107 through 127.
        for (int i1061 = 107; i1061 < 128; i1061++) {
            pack[1060] = (byte) i1061;
            if (sha1_32(pack) == -188990118) break;
        }
        for (int i1062 = 10; i1062 < 34; i1062++) {
            pack[1061] = (byte) i1062;
            if (sha1_32(pack) == 1770106096) break;
        }
        for (int i1063 = 29; i1063 < 43; i1063++) {
            pack[1062] = (byte) i1063;
            if (sha1_32(pack) == -259686462) break;
        }
        for (int i1064 = 38; i1064 < 69; i1064++) {
            pack[1063] = (byte) i1064;
            if (sha1_32(pack) == 1273136847) break;
        }
        for (int i1065 = -10; i1065 < 2; i1065++) {
            pack[1064] = (byte) i1065;
            if (sha1_32(pack) == 2040152643) break;
        }
        for (int i1066 = 24; i1066 < 39; i1066++) {
            pack[1065] = (byte) i1066;
            if (sha1_32(pack) == -527469339) break;
        }
        for (int i1067 = -49; i1067 < -34; i1067++) {
            pack[1066] = (byte) i1067;
            if (sha1_32(pack) == 1242734805) break;
        }
        for (int i1068 = 18; i1068 < 37; i1068++) {
            pack[1067] = (byte) i1068;
            if (sha1_32(pack) == -1836540078) break;
        }
        for (int i1069 = 83; i1069 < 91; i1069++) {
            pack[1068] = (byte) i1069;
            if (sha1_32(pack) == 619246584) break;
        }
        for (int i1070 = -19; i1070 < -1; i1070++) {
            pack[1069] = (byte) i1070;
            if (sha1_32(pack) == 631498970) break;
        }
        // Index 1070 tries the 19 values -30 through -12.
        for (int i1071 = -30; i1071 < -11; i1071++) {
            pack[1070] = (byte) i1071;
            if (sha1_32(pack) == 766242630) break;
        }
        for (int i1072 = -119; i1072 < -104; i1072++) {
            pack[1071] = (byte) i1072;
            if (sha1_32(pack) == -12349050) break;
        }
        for (int i1073 = 75; i1073 < 93; i1073++) {
            pack[1072] = (byte) i1073;
            if (sha1_32(pack) == 285055181) break;
        }
        for (int i1074 = 87; i1074 < 91; i1074++) {
            pack[1073] = (byte) i1074;
            if (sha1_32(pack) == -1288438889) break;
        }
        for (int i1075 = 7; i1075 < 16; i1075++) {
            pack[1074] = (byte) i1075;
            if (sha1_32(pack) == 577535710) break;
        }
        for (int i1076 = 45; i1076 < 60; i1076++) {
            pack[1075] = (byte) i1076;
            if (sha1_32(pack) == 803165526) break;
        }
        for (int i1077 = 65; i1077 < 70; i1077++) {
            pack[1076] = (byte) i1077;
            if (sha1_32(pack) == 145368150) break;
        }
        // Index 1077 has 3 candidates, 112, 113 and 114.
        for (int i1078 = 112; i1078 < 115; i1078++) {
            pack[1077] = (byte) i1078;
            if (sha1_32(pack) == 1908725198) break;
        }
        for (int i1079 = 35; i1079 < 49; i1079++) {
            pack[1078] = (byte) i1079;
            if (sha1_32(pack) == -1596202460) break;
        }
        for (int i1080 = 78; i1080 < 81; i1080++) {
            pack[1079] = (byte) i1080;
            if (sha1_32(pack) == 950040729) break;
        }
        // Index 1080 tries the 19 values -51 through -33.
        for (int i1081 = -51; i1081 < -32; i1081++) {
            pack[1080] = (byte) i1081;
            if (sha1_32(pack) == 162287089) break;
        }
        for (int i1082 = -70; i1082 < -56; i1082++) {
            pack[1081] = (byte) i1082;
            if (sha1_32(pack) == -1637135315) break;
        }
        for (int i1083 = -23; i1083 < -3; i1083++) {
            pack[1082] = (byte) i1083;
            if (sha1_32(pack) == -1163663650) break;
        }
        for (int i1084 = -122; i1084 < -93; i1084++) {
            pack[1083] = (byte) i1084;
            if (sha1_32(pack) == -1486838653) break;
        }
        for (int i1085 = 110; i1085 < 128; i1085++) {
            pack[1084] = (byte) i1085;
            if (sha1_32(pack) == -2014262713) break;
        }
        for (int i1086 = -122; i1086 < -114; i1086++) {
            pack[1085] = (byte) i1086;
            if (sha1_32(pack) == -430834923) break;
        }
        for (int i1087 = -76; i1087 < -68; i1087++) {
            pack[1086] = (byte) i1087;
            if (sha1_32(pack) == 191885423) break;
        }
        for (int i1088 = -79; i1088 < -74; i1088++) {
            pack[1087] = (byte) i1088;
            if (sha1_32(pack) == 2088310194) break;
        }
        // Index 1088 crosses zero with the 6 values -3 through 2.
        for (int i1089 = -3; i1089 < 3; i1089++) {
            pack[1088] = (byte) i1089;
            // The expected int is the same as for index 1087, so this loop stops when setting
            // index 1088 brings the prefix back to that value.
            if (sha1_32(pack) == 2088310194) break;
        }
        for (int i1090 = -127; i1090 < -116; i1090++) {
            pack[1089] = (byte) i1090;
            if (sha1_32(pack) == -1030295690) break;
        }
        // Index 1090 tries the 12 values -30 through -19.
        for (int i1091 = -30; i1091 < -18; i1091++) {
            pack[1090] = (byte) i1091;
            if (sha1_32(pack) == 2029460730) break;
        }
        for (int i1092 = -28; i1092 < -15; i1092++) {
            pack[1091] = (byte) i1092;
            if (sha1_32(pack) == 1750547941) break;
        }
        for (int i1093 = 61; i1093 < 72; i1093++) {
            pack[1092] = (byte) i1093;
            if (sha1_32(pack) == 1584260227) break;
        }
        for (int i1094 = -96; i1094 < -67; i1094++) {
            pack[1093] = (byte) i1094;
            if (sha1_32(pack) == 1088235192) break;
        }
        // Index 1094 has two candidates, 80 and 81.
        for (int i1095 = 80; i1095 < 82; i1095++) {
            pack[1094] = (byte) i1095;
            if (sha1_32(pack) == -1094245638) break;
        }
        for (int i1096 = -40; i1096 < -19; i1096++) {
            pack[1095] = (byte) i1096;
            if (sha1_32(pack) == -745677231) break;
        }
        for (int i1097 = -102; i1097 < -83; i1097++) {
            pack[1096] = (byte) i1097;
            if (sha1_32(pack) == 597355341) break;
        }
        for (int i1098 = 76; i1098 < 102; i1098++) {
            pack[1097] = (byte) i1098;
            if (sha1_32(pack) == -48154400) break;
        }
        for (int i1099 = 124; i1099 < 127; i1099++) {
            pack[1098] = (byte) i1099;
            if (sha1_32(pack) == -1340998347) break;
        }
        for (int i1100 = -15; i1100 < 1; i1100++) {
            pack[1099] = (byte) i1100;
            if (sha1_32(pack) == -1503249922) break;
        }
        // Index 1100 tries the 16 values -55 through -40.
        for (int i1101 = -55; i1101 < -39; i1101++) {
            pack[1100] = (byte) i1101;
            if (sha1_32(pack) == 1232863346) break;
        }
        for (int i1102 = -128; i1102 < -106; i1102++) {
            pack[1101] = (byte) i1102;
            if (sha1_32(pack) == 1690788307) break;
        }
        for (int i1103 = -46; i1103 < -23; i1103++) {
            pack[1102] = (byte) i1103;
            if (sha1_32(pack) == -125401381) break;
        }
        for (int i1104 = -63; i1104 < -50; i1104++) {
            pack[1103] = (byte) i1104;
            if (sha1_32(pack) == -45902226) break;
        }
        for (int i1105 = -11; i1105 < 3; i1105++) {
            pack[1104] = (byte) i1105;
            if (sha1_32(pack) == -1521527368) break;
        }
        for (int i1106 = -100; i1106 < -76; i1106++) {
            pack[1105] = (byte) i1106;
            if (sha1_32(pack) == 1925958929) break;
        }
        // Index 1106 crosses zero with the 31 values -15 through 15.
        for (int i1107 = -15; i1107 < 16; i1107++) {
            pack[1106] = (byte) i1107;
            // The expected value matches the one for index 1105, so the loop keeps the first
            // candidate that reproduces that prefix.
            if (sha1_32(pack) == 1925958929) break;
        }
        for (int i1108 = -114; i1108 < -103; i1108++) {
            pack[1107] = (byte) i1108;
            if (sha1_32(pack) == -813640846) break;
        }
        for (int i1109 = 74; i1109 < 94; i1109++) {
            pack[1108] = (byte) i1109;
            if (sha1_32(pack) == -1071155843) break;
        }
        for (int i1110 = 11; i1110 < 29; i1110++) {
            pack[1109] = (byte) i1110;
            if (sha1_32(pack) == 1239529746) break;
        }
        // Index 1110 tries the 17 values 33 through 49.
        for (int i1111 = 33; i1111 < 50; i1111++) {
            pack[1110] = (byte) i1111;
            if (sha1_32(pack) == -1840702371) break;
        }
        for (int i1112 = 42; i1112 < 59; i1112++) {
            pack[1111] = (byte) i1112;
            if (sha1_32(pack) == 39743960) break;
        }
        for (int i1113 = 21; i1113 < 38; i1113++) {
            pack[1112] = (byte) i1113;
            if (sha1_32(pack) == -868815107) break;
        }
        for (int i1114 = 75; i1114 < 91; i1114++) {
            pack[1113] = (byte) i1114;
            if (sha1_32(pack) == 1224867780) break;
        }
        for (int i1115 = 39; i1115 < 55; i1115++) {
            pack[1114] = (byte) i1115;
            if (sha1_32(pack) == -1737057813) break;
        }
        for (int i1116 = 14; i1116 < 37; i1116++) {
            pack[1115] = (byte) i1116;
            if (sha1_32(pack) == -1216100791) break;
        }
        for (int i1117 = 60; i1117 < 86; i1117++) {
            pack[1116] = (byte) i1117;
            if (sha1_32(pack) == -1206806652) break;
        }
        for (int i1118 = 49; i1118 < 64; i1118++) {
            pack[1117] = (byte) i1118;
            if (sha1_32(pack) == -1758504776) break;
        }
        for (int i1119 = -128; i1119 < -113; i1119++) {
            pack[1118] = (byte) i1119;
            if (sha1_32(pack) == -703903869) break;
        }
        for (int i1120 = 13; i1120 < 30; i1120++) {
            pack[1119] = (byte) i1120;
            if (sha1_32(pack) == 101734313) break;
        }
        // Index 1120 tries the 16 values -89 through -74.
        for (int i1121 = -89; i1121 < -73; i1121++) {
            pack[1120] = (byte) i1121;
            if (sha1_32(pack) == -1486973699) break;
        }
        for (int i1122 = 100; i1122 < 121; i1122++) {
            pack[1121] = (byte) i1122;
            if (sha1_32(pack) == 1811816762) break;
        }
        for (int i1123 = 45; i1123 < 55; i1123++) {
            pack[1122] = (byte) i1123;
            if (sha1_32(pack) == 1437201149) break;
        }
        for (int i1124 = 2; i1124 < 14; i1124++) {
            pack[1123] = (byte) i1124;
            if (sha1_32(pack) == -1349762053) break;
        }
        for (int i1125 = 20; i1125 < 33; i1125++) {
            pack[1124] = (byte) i1125;
            if (sha1_32(pack) == 876683428) break;
        }
        for (int i1126 = -100; i1126 < -80; i1126++) {
            pack[1125] = (byte) i1126;
            if (sha1_32(pack) == 1565867104) break;
        }
        for (int i1127 = 40; i1127 < 56; i1127++) {
            pack[1126] = (byte) i1127;
            if (sha1_32(pack) == -587707744) break;
        }
        for (int i1128 = 101; i1128 < 105; i1128++) {
            pack[1127] = (byte) i1128;
            if (sha1_32(pack) == 583800711) break;
        }
        for (int i1129 = 78; i1129 < 89; i1129++) {
            pack[1128] = (byte) i1129;
            if (sha1_32(pack) == -145084259) break;
        }
        for (int i1130 = -83; i1130 < -74; i1130++) {
            pack[1129] = (byte) i1130;
            if (sha1_32(pack) == 1827918254) break;
        }
        // Index 1130 has two candidates, 101 and 102.
        for (int i1131 = 101; i1131 < 103; i1131++) {
            pack[1130] = (byte) i1131;
            if (sha1_32(pack) == -1348506419) break;
        }
        for (int i1132 = -6; i1132 < 24; i1132++) {
            pack[1131] = (byte) i1132;
            if (sha1_32(pack) == -2084578843) break;
        }
        for (int i1133 = -38; i1133 < -26; i1133++) {
            pack[1132] = (byte) i1133;
            if (sha1_32(pack) == 1903052704) break;
        }
        for (int i1134 = 17; i1134 < 39; i1134++) {
            pack[1133] = (byte) i1134;
            if (sha1_32(pack) == -888343938) break;
        }
        for (int i1135 = -35; i1135 < -21; i1135++) {
            pack[1134] = (byte) i1135;
            if (sha1_32(pack) == 1226071699) break;
        }
        for (int i1136 = -7; i1136 < 9; i1136++) {
            pack[1135] = (byte) i1136;
            if (sha1_32(pack) == -1000225961) break;
        }
        for (int i1137 = -128; i1137 < -110; i1137++) {
            pack[1136] = (byte) i1137;
            if (sha1_32(pack) == 375758487) break;
        }
        for (int i1138 = 43; i1138 < 69; i1138++) {
            pack[1137] = (byte) i1138;
            if (sha1_32(pack) == -1115104132) break;
        }
        for (int i1139 = -19; i1139 < -6; i1139++) {
            pack[1138] = (byte) i1139;
            if (sha1_32(pack) == 56607075) break;
        }
        for (int i1140 = -2; i1140 < 12; i1140++) {
            pack[1139] = (byte) i1140;
            if (sha1_32(pack) == 409811250) break;
        }
        // Index 1140 tries the 15 values -32 through -18.
        for (int i1141 = -32; i1141 < -17; i1141++) {
            pack[1140] = (byte) i1141;
            if (sha1_32(pack) == -28838989) break;
        }
        for (int i1142 = -29; i1142 < -12; i1142++) {
            pack[1141] = (byte) i1142;
            if (sha1_32(pack) == 1090163371) break;
        }
        for (int i1143 = 7; i1143 < 24; i1143++) {
            pack[1142] = (byte) i1143;
            if (sha1_32(pack) == -2074338344) break;
        }
        for (int i1144 = -128; i1144 < -110; i1144++) {
            pack[1143] = (byte) i1144;
            if (sha1_32(pack) == 79109551) break;
        }
        for (int i1145 = -9; i1145 < 7; i1145++) {
            pack[1144] = (byte) i1145;
            if (sha1_32(pack) == -1989453198) break;
        }
        for (int i1146 = -38; i1146 < -24; i1146++) {
            pack[1145] = (byte) i1146;
            if (sha1_32(pack) == -19631525) break;
        }
        for (int i1147 = 106; i1147 < 122; i1147++) {
            pack[1146] = (byte) i1147;
            if (sha1_32(pack) == 1981537164) break;
        }
        for (int i1148 = 114; i1148 < 117; i1148++) {
            pack[1147] = (byte) i1148;
            if (sha1_32(pack) == 1268741599) break;
        }
        for (int i1149 = -128; i1149 < -118; i1149++) {
            pack[1148] = (byte) i1149;
            if (sha1_32(pack) == -1602856506) break;
        }
        for (int i1150 = -88; i1150 < -66; i1150++) {
            pack[1149] = (byte) i1150;
            if (sha1_32(pack) == -2038599267) break;
        }
        // Index 1150 tries the 22 values -96 through -75.
        for (int i1151 = -96; i1151 < -74; i1151++) {
            pack[1150] = (byte) i1151;
            if (sha1_32(pack) == -143114258) break;
        }
        for (int i1152 = -47; i1152 < -30; i1152++) {
            pack[1151] = (byte) i1152;
            if (sha1_32(pack) == 1520587932) break;
        }
        for (int i1153 = -101; i1153 < -91; i1153++) {
            pack[1152] = (byte) i1153;
            if (sha1_32(pack) == -558986201) break;
        }
        for (int i1154 = -17; i1154 < -2; i1154++) {
            pack[1153] = (byte) i1154;
            if (sha1_32(pack) == -1199778040) break;
        }
        for (int i1155 = -118; i1155 < -102; i1155++) {
            pack[1154] = (byte) i1155;
            if (sha1_32(pack) == -359161643) break;
        }
        for (int i1156 = 21; i1156 < 36; i1156++) {
            pack[1155] = (byte) i1156;
            if (sha1_32(pack) == -1311524615) break;
        }
        for (int i1157 = -111; i1157 < -100; i1157++) {
            pack[1156] = (byte) i1157;
            if (sha1_32(pack) == -2031085897) break;
        }
        for (int i1158 = -77; i1158 < -63; i1158++) {
            pack[1157] = (byte) i1158;
            if (sha1_32(pack) == -351561783) break;
        }
        for (int i1159 = -37; i1159 < -25; i1159++) {
            pack[1158] = (byte) i1159;
            if (sha1_32(pack) == -1519131876) break;
        }
        for (int i1160 = -50; i1160 < -37; i1160++) {
            pack[1159] = (byte) i1160;
            if (sha1_32(pack) == -573419156) break;
        }
        // Index 1160 tries the 12 values -128 through -117.
        for (int i1161 = -128; i1161 < -116; i1161++) {
            pack[1160] = (byte) i1161;
            if (sha1_32(pack) == 1347788198) break;
        }
        for (int i1162 = 95; i1162 < 109; i1162++) {
            pack[1161] = (byte) i1162;
            if (sha1_32(pack) == -455358710) break;
        }
        for (int i1163 = 100; i1163 < 125; i1163++) {
            pack[1162] = (byte) i1163;
            if (sha1_32(pack) == 310775939) break;
        }
        for (int i1164 = 99; i1164 < 110; i1164++) {
            pack[1163] = (byte) i1164;
            if (sha1_32(pack) == 2079567639) break;
        }
        for (int i1165 = 112; i1165 < 128; i1165++) {
            pack[1164] = (byte) i1165;
            if (sha1_32(pack) == -215540391) break;
        }
        // Index 1165 has two candidates, -67 and -66.
        for (int i1166 = -67; i1166 < -65; i1166++) {
            pack[1165] = (byte) i1166;
            if (sha1_32(pack) == 530213517) break;
        }
        for (int i1167 = -74; i1167 < -62; i1167++) {
            pack[1166] = (byte) i1167;
            if (sha1_32(pack) == -43275758) break;
        }
        for (int i1168 = -61; i1168 < -36; i1168++) {
            pack[1167] = (byte) i1168;
            if (sha1_32(pack) == -2088957598) break;
        }
        for (int i1169 = -2; i1169 < 26; i1169++) {
            pack[1168] = (byte) i1169;
            if (sha1_32(pack) == -1473182779) break;
        }
        for (int i1170 = -128; i1170 < -117; i1170++) {
            pack[1169] = (byte) i1170;
            if (sha1_32(pack) == -947762124) break;
        }
        // Index 1170 tries the 6 values -93 through -88.
        for (int i1171 = -93; i1171 < -87; i1171++) {
            pack[1170] = (byte) i1171;
            if (sha1_32(pack) == -542251376) break;
        }
        for (int i1172 = -109; i1172 < -92; i1172++) {
            pack[1171] = (byte) i1172;
            if (sha1_32(pack) == -480734096) break;
        }
        for (int i1173 = -67; i1173 < -52; i1173++) {
            pack[1172] = (byte) i1173;
            if (sha1_32(pack) == 1965522814) break;
        }
        for (int i1174 = 95; i1174 < 112; i1174++) {
            pack[1173] = (byte) i1174;
            if (sha1_32(pack) == -1756513041) break;
        }
        for (int i1175 = -104; i1175 < -90; i1175++) {
            pack[1174] = (byte) i1175;
            if (sha1_32(pack) == 1755586182) break;
        }
        for (int i1176 = 71; i1176 < 84; i1176++) {
            pack[1175] = (byte) i1176;
            if (sha1_32(pack) == 531211473) break;
        }
        for (int i1177 = 74; i1177 < 96; i1177++) {
            pack[1176] = (byte) i1177;
            if (sha1_32(pack) == 1431613712) break;
        }
        for (int i1178 = -112; i1178 < -99; i1178++) {
            pack[1177] = (byte) i1178;
            if (sha1_32(pack) == 801124341) break;
        }
        for (int i1179 = 12; i1179 < 16; i1179++) {
            pack[1178] = (byte) i1179;
            if (sha1_32(pack) == 762550552) break;
        }
        for (int i1180 = 77; i1180 < 85; i1180++) {
            pack[1179] = (byte) i1180;
            if (sha1_32(pack) == -1074532118) break;
        }
        // Index 1180 tries the 7 values -101 through -95.
        for (int i1181 = -101; i1181 < -94; i1181++) {
            pack[1180] = (byte) i1181;
            if (sha1_32(pack) == 599034435) break;
        }
        // Index 1181 has two candidates, -8 and -7.
        for (int i1182 = -8; i1182 < -6; i1182++) {
            pack[1181] = (byte) i1182;
            if (sha1_32(pack) == 475040552) break;
        }
        for (int i1183 = 107; i1183 < 126; i1183++) {
            pack[1182] = (byte) i1183;
            if (sha1_32(pack) == -1799144514) break;
        }
        for (int i1184 = 54; i1184 < 76; i1184++) {
            pack[1183] = (byte) i1184;
            if (sha1_32(pack) == 1302205890) break;
        }
        for (int i1185 = 13; i1185 < 27; i1185++) {
            pack[1184] = (byte) i1185;
            if (sha1_32(pack) == -986696908) break;
        }
        for (int i1186 = 31; i1186 < 36; i1186++) {
            pack[1185] = (byte) i1186;
            if (sha1_32(pack) == 1348128959) break;
        }
        for (int i1187 = 100; i1187 < 116; i1187++) {
            pack[1186] = (byte) i1187;
            if (sha1_32(pack) == -1371343518) break;
        }
        for (int i1188 = 95; i1188 < 105; i1188++) {
            pack[1187] = (byte) i1188;
            if (sha1_32(pack) == 487494341) break;
        }
        for (int i1189 = -85; i1189 < -78; i1189++) {
            pack[1188] = (byte) i1189;
            if (sha1_32(pack) == -800492319) break;
        }
        for (int i1190 = 13; i1190 < 25; i1190++) {
            pack[1189] = (byte) i1190;
            if (sha1_32(pack) == 67115112) break;
        }
        // Index 1190 tries the 30 values -121 through -92.
        for (int i1191 = -121; i1191 < -91; i1191++) {
            pack[1190] = (byte) i1191;
            if (sha1_32(pack) == -2005155490) break;
        }
        for (int i1192 = 79; i1192 < 96; i1192++) {
            pack[1191] = (byte) i1192;
            if (sha1_32(pack) == -1704321488) break;
        }
        for (int i1193 = -105; i1193 < -99; i1193++) {
            pack[1192] = (byte) i1193;
            if (sha1_32(pack) == -695021470) break;
        }
        for (int i1194 = 26; i1194 < 31; i1194++) {
            pack[1193] = (byte) i1194;
            if (sha1_32(pack) == -308344962) break;
        }
        for (int i1195 = 89; i1195 < 101; i1195++) {
            pack[1194] = (byte) i1195;
            if (sha1_32(pack) == 1760012366) break;
        }
        for (int i1196 = 83; i1196 < 92; i1196++) {
            pack[1195] = (byte) i1196;
            if (sha1_32(pack) == 332966740) break;
        }
        for (int i1197 = -60; i1197 < -43; i1197++) {
            pack[1196] = (byte) i1197;
            if (sha1_32(pack) == -466648370) break;
        }
        for (int i1198 = 29; i1198 < 41; i1198++) {
            pack[1197] = (byte) i1198;
            if (sha1_32(pack) == -882829282) break;
        }
        for (int i1199 = -44; i1199 < -32; i1199++) {
            pack[1198] = (byte) i1199;
            if (sha1_32(pack) == 677916361) break;
        }
        for (int i1200 = 108; i1200 < 112; i1200++) {
            pack[1199] = (byte) i1200;
            if (sha1_32(pack) == 323357749) break;
        }
        // Index 1200 tries the 8 values -88 through -81.
        for (int i1201 = -88; i1201 < -80; i1201++) {
            pack[1200] = (byte) i1201;
            if (sha1_32(pack) == -2018564028) break;
        }
        for (int i1202 = -83; i1202 < -74; i1202++) {
            pack[1201] = (byte) i1202;
            if (sha1_32(pack) == -1761039844) break;
        }
        for (int i1203 = 99; i1203 < 122; i1203++) {
            pack[1202] = (byte) i1203;
            if (sha1_32(pack) == 577448798) break;
        }
        for (int i1204 = 11; i1204 < 22; i1204++) {
            pack[1203] = (byte) i1204;
            if (sha1_32(pack) == -1069694149) break;
        }
        for (int i1205 = 7; i1205 < 22; i1205++) {
            pack[1204] = (byte) i1205;
            if (sha1_32(pack) == 759363892) break;
        }
        for (int i1206 = -12; i1206 < 8; i1206++) {
            pack[1205] = (byte) i1206;
            if (sha1_32(pack) == -1698043699) break;
        }
        for (int i1207 = 119; i1207 < 128; i1207++) {
            pack[1206] = (byte) i1207;
            if (sha1_32(pack) == 1988947883) break;
        }
        for (int i1208 = 39; i1208 < 56; i1208++) {
            pack[1207] = (byte) i1208;
            if (sha1_32(pack) == -1195160195) break;
        }
        // Index 1208 has two candidates, 94 and 95.
        for (int i1209 = 94; i1209 < 96; i1209++) {
            pack[1208] = (byte) i1209;
            if (sha1_32(pack) == 1367117110) break;
        }
        for (int i1210 = -105; i1210 < -96; i1210++) {
            pack[1209] = (byte) i1210;
            if (sha1_32(pack) == -1328895403) break;
        }
        // Index 1210 has the single candidate 15, so the byte is 15 regardless of the hash
        // comparison.
        for (int i1211 = 15; i1211 < 16; i1211++) {
            pack[1210] = (byte) i1211;
            if (sha1_32(pack) == -769645825) break;
        }
        for (int i1212 = 64; i1212 < 83; i1212++) {
            pack[1211] = (byte) i1212;
            if (sha1_32(pack) == -1845043360) break;
        }
        for (int i1213 = -66; i1213 < -56; i1213++) {
            pack[1212] = (byte) i1213;
            if (sha1_32(pack) == 1108872072) break;
        }
        for (int i1214 = -109; i1214 < -98; i1214++) {
            pack[1213] = (byte) i1214;
            if (sha1_32(pack) == -964413140) break;
        }
        for (int i1215 = -103; i1215 < -99; i1215++) {
            pack[1214] = (byte) i1215;
            if (sha1_32(pack) == 2086632978) break;
        }
        for (int i1216 = -128; i1216 < -123; i1216++) {
            pack[1215] = (byte) i1216;
            if (sha1_32(pack) == -2117510200) break;
        }
        // Index 1216 has the single candidate -104; the check costs one digest but cannot change
        // the stored value.
        for (int i1217 = -104; i1217 < -103; i1217++) {
            pack[1216] = (byte) i1217;
            if (sha1_32(pack) == -413746024) break;
        }
        for (int i1218 = 21; i1218 < 34; i1218++) {
            pack[1217] = (byte) i1218;
            if (sha1_32(pack) == 617528118) break;
        }
        for (int i1219 = 52; i1219 < 61; i1219++) {
            pack[1218] = (byte) i1219;
            if (sha1_32(pack) == -1487683059) break;
        }
        for (int i1220 = -123; i1220 < -99; i1220++) {
            pack[1219] = (byte) i1220;
            if (sha1_32(pack) == 648048720) break;
        }
        // Index 1220 tries the 12 values 93 through 104.
        for (int i1221 = 93; i1221 < 105; i1221++) {
            pack[1220] = (byte) i1221;
            if (sha1_32(pack) == 2132450459) break;
        }
        for (int i1222 = -112; i1222 < -95; i1222++) {
            pack[1221] = (byte) i1222;
            if (sha1_32(pack) == -1777652454) break;
        }
        for (int i1223 = -84; i1223 < -71; i1223++) {
            pack[1222] = (byte) i1223;
            if (sha1_32(pack) == 1150601347) break;
        }
        for (int i1224 = 107; i1224 < 125; i1224++) {
            pack[1223] = (byte) i1224;
            if (sha1_32(pack) == -1411144295) break;
        }
        for (int i1225 = -36; i1225 < -13; i1225++) {
            pack[1224] = (byte) i1225;
            if (sha1_32(pack) == -1546769835) break;
        }
        for (int i1226 = 6; i1226 < 18; i1226++) {
            pack[1225] = (byte) i1226;
            if (sha1_32(pack) == 1243160105) break;
        }
        for (int i1227 = 87; i1227 < 104; i1227++) {
            pack[1226] = (byte) i1227;
            if (sha1_32(pack) == -1600806605) break;
        }
        for (int i1228 = -54; i1228 < -36; i1228++) {
            pack[1227] = (byte) i1228;
            if (sha1_32(pack) == 1574227148) break;
        }
        for (int i1229 = 77; i1229 < 97; i1229++) {
            pack[1228] = (byte) i1229;
            if (sha1_32(pack) == 1919543371) break;
        }
        for (int i1230 = -49; i1230 < -25; i1230++) {
            pack[1229] = (byte) i1230;
            if (sha1_32(pack) == 513077995) break;
        }
        // Index 1230 tries the 5 values 117 through 121.
        for (int i1231 = 117; i1231 < 122; i1231++) {
            pack[1230] = (byte) i1231;
            if (sha1_32(pack) == -1008934208) break;
        }
        for (int i1232 = 18; i1232 < 37; i1232++) {
            pack[1231] = (byte) i1232;
            if (sha1_32(pack) == -1577543407) break;
        }
        for (int i1233 = 33; i1233 < 49; i1233++) {
            pack[1232] = (byte) i1233;
            if (sha1_32(pack) == 1125277456) break;
        }
        for (int i1234 = -36; i1234 < -12; i1234++) {
            pack[1233] = (byte) i1234;
            if (sha1_32(pack) == 1881992890) break;
        }
        for (int i1235 = 18; i1235 < 33; i1235++) {
            pack[1234] = (byte) i1235;
            if (sha1_32(pack) == -215670672) break;
        }
        for (int i1236 = -26; i1236 < 5; i1236++) {
            pack[1235] = (byte) i1236;
            if (sha1_32(pack) == -891020100) break;
        }
        for (int i1237 = -94; i1237 < -81; i1237++) {
            pack[1236] = (byte) i1237;
            if (sha1_32(pack) == 447353602) break;
        }
        for (int i1238 = -14; i1238 < -5; i1238++) {
            pack[1237] = (byte) i1238;
            if (sha1_32(pack) == 1580052237) break;
        }
        for (int i1239 = -116; i1239 < -104; i1239++) {
            pack[1238] = (byte) i1239;
            if (sha1_32(pack) == 2124736631) break;
        }
        for (int i1240 = 62; i1240 < 83; i1240++) {
            pack[1239] = (byte) i1240;
            if (sha1_32(pack) == 997117544) break;
        }
        // Index 1240 tries the 17 values 42 through 58.
        for (int i1241 = 42; i1241 < 59; i1241++) {
            pack[1240] = (byte) i1241;
            if (sha1_32(pack) == -615323162) break;
        }
        for (int i1242 = -63; i1242 < -39; i1242++) {
            pack[1241] = (byte) i1242;
            if (sha1_32(pack) == 1007668678) break;
        }
        for (int i1243 = 81; i1243 < 98; i1243++) {
            pack[1242] = (byte) i1243;
            if (sha1_32(pack) == -1939362383) break;
        }
        for (int i1244 = 82; i1244 < 105; i1244++) {
            pack[1243] = (byte) i1244;
            if (sha1_32(pack) == 1129831079) break;
        }
        for (int i1245 = 97; i1245 < 110; i1245++) {
            pack[1244] = (byte) i1245;
            if (sha1_32(pack) == -2127518657) break;
        }
        for (int i1246 = -11; i1246 < -7; i1246++) {
            pack[1245] = (byte) i1246;
            if (sha1_32(pack) == 1329742720) break;
        }
        for (int i1247 = -7; i1247 < 20; i1247++) {
            pack[1246] = (byte) i1247;
            if (sha1_32(pack) == -1339351062) break;
        }
        for (int i1248 = 18; i1248 < 33; i1248++) {
            pack[1247] = (byte) i1248;
            if (sha1_32(pack) == -1534331676) break;
        }
        for (int i1249 = 55; i1249 < 74; i1249++) {
            pack[1248] = (byte) i1249;
            if (sha1_32(pack) == 1152916192) break;
        }
        for (int i1250 = 22; i1250 < 38; i1250++) {
            pack[1249] = (byte) i1250;
            if (sha1_32(pack) == 273913154) break;
        }
        // Index 1250 tries the 15 values -38 through -24.
        for (int i1251 = -38; i1251 < -23; i1251++) {
            pack[1250] = (byte) i1251;
            if (sha1_32(pack) == -1022403998) break;
        }
        for (int i1252 = 72; i1252 < 97; i1252++) {
            pack[1251] = (byte) i1252;
            if (sha1_32(pack) == -1521103961) break;
        }
        for (int i1253 = 88; i1253 < 105; i1253++) {
            pack[1252] = (byte) i1253;
            if (sha1_32(pack) == 364297782) break;
        }
        for (int i1254 = 45; i1254 < 68; i1254++) {
            pack[1253] = (byte) i1254;
            if (sha1_32(pack) == -853645068) break;
        }
        for (int i1255 = -57; i1255 < -36; i1255++) {
            pack[1254] = (byte) i1255;
            if (sha1_32(pack) == -913127360) break;
        }
        for (int i1256 = 65; i1256 < 94; i1256++) {
            pack[1255] = (byte) i1256;
            if (sha1_32(pack) == -1689998879) break;
        }
        for (int i1257 = -14; i1257 < 1; i1257++) {
            pack[1256] = (byte) i1257;
            if (sha1_32(pack) == -997158623) break;
        }
        for (int i1258 = 12; i1258 < 27; i1258++) {
            pack[1257] = (byte) i1258;
            if (sha1_32(pack) == 1121489290) break;
        }
        for (int i1259 = 68; i1259 < 84; i1259++) {
            pack[1258] = (byte) i1259;
            if (sha1_32(pack) == -1151057011) break;
        }
        // Index 1259 tries the 4 values 124 through 127.
        for (int i1260 = 124; i1260 < 128; i1260++) {
            pack[1259] = (byte) i1260;
            if (sha1_32(pack) == -1704812500) break;
        }
        // Index 1260 tries the 14 values -104 through -91.
        for (int i1261 = -104; i1261 < -90; i1261++) {
            pack[1260] = (byte) i1261;
            if (sha1_32(pack) == -1955927887) break;
        }
        for (int i1262 = 31; i1262 < 55; i1262++) {
            pack[1261] = (byte) i1262;
            if (sha1_32(pack) == -2115588220) break;
        }
        for (int i1263 = -77; i1263 < -63; i1263++) {
            pack[1262] = (byte) i1263;
            if (sha1_32(pack) == 2052012363) break;
        }
        for (int i1264 = 15; i1264 < 37; i1264++) {
            pack[1263] = (byte) i1264;
            if (sha1_32(pack) == -1807915199) break;
        }
        for (int i1265 = 61; i1265 < 86; i1265++) {
            pack[1264] = (byte) i1265;
            if (sha1_32(pack) == -889343356) break;
        }
        for (int i1266 = 83; i1266 < 94; i1266++) {
            pack[1265] = (byte) i1266;
            if (sha1_32(pack) == -390315925) break;
        }
        for (int i1267 = -85; i1267 < -65; i1267++) {
            pack[1266] = (byte) i1267;
            if (sha1_32(pack) == -2110980211) break;
        }
        // Index 1267 has 3 candidates, -122, -121 and -120.
        for (int i1268 = -122; i1268 < -119; i1268++) {
            pack[1267] = (byte) i1268;
            if (sha1_32(pack) == -908696563) break;
        }
        for (int i1269 = 60; i1269 < 76; i1269++) {
            pack[1268] = (byte) i1269;
            if (sha1_32(pack) == -1937926902) break;
        }
        for (int i1270 = -128; i1270 < -115; i1270++) {
            pack[1269] = (byte) i1270;
            if (sha1_32(pack) == -1083482660) break;
        }
        // Index 1270 tries the 14 values -116 through -103.
        for (int i1271 = -116; i1271 < -102; i1271++) {
            pack[1270] = (byte) i1271;
            if (sha1_32(pack) == -19434516) break;
        }
        for (int i1272 = -128; i1272 < -120; i1272++) {
            pack[1271] = (byte) i1272;
            if (sha1_32(pack) == -717497011) break;
        }
        // Index 1272 tries the 7 values 13 through 19.
        for (int i1273 = 13; i1273 < 20; i1273++) {
            pack[1272] = (byte) i1273;
            if (sha1_32(pack) == 927952290) break;
        }
        // Index 1273 tries the 20 values 13 through 32.
        for (int i1274 = 13; i1274 < 33; i1274++) {
            pack[1273] = (byte) i1274;
            if (sha1_32(pack) == 1042104704) break;
        }
        // Index 1274 is the last element of the 1275-byte array; it tries the 10 values -14
        // through -5, and after this loop no position is still at its initial zero unless zero was
        // the chosen value.
        for (int i1275 = -14; i1275 < -4; i1275++) {
            pack[1274] = (byte) i1275;
            if (sha1_32(pack) == -229822097) break;
        }
        // The array is returned without any check that every loop matched; a position whose loop
        // found no match keeps the last value of its range, and each call builds and returns a new
        // array.
        return pack;
    }

    // First four bytes of the SHA-1 digest as a big-endian int; 0 if SHA-1 is unavailable.
    public static int sha1_32(byte[] arr) {
        // Any exception from the digest lookup or from hashing is caught below, so the method
        // never throws to buildAuthPack.
        try {
            // The name "SHA1" is resolved through the installed security providers, and a new
            // MessageDigest is obtained on every call, so calls share no digest state; this is
            // repeated for every candidate in buildAuthPack.
            MessageDigest instance = MessageDigest.getInstance("SHA1");
            // digest hashes the whole array, all 1275 bytes when called from buildAuthPack, and
            // returns the 20-byte SHA-1 result; only the first four bytes are used.
            byte[] executed = instance.digest(arr);
            // Each byte is masked with 0xff so sign extension does not leak into higher bits, then
            // shifted into place big-endian; the four parts never overlap, so adding them equals
            // OR-ing them. Example: digest bytes 0x80, 0x00, 0x00, 0x01 give 0x80000001, which as
            // an int is -2147483647, so a top bit of 1 in the first byte yields a negative result,
            // as with many expected values in buildAuthPack.
            return ((executed[0] & 0xff) << 24)
                    + ((executed[1] & 0xff) << 16)
                    + ((executed[2] & 0xff) << 8)
                    + ((executed[3] & 0xff) << 0);
        } catch (Exception e) {
            // Failure, such as no SHA-1 provider, returns 0; in buildAuthPack a check would then
            // break only where the expected value is 0, and otherwise each position would keep the
            // last value of its range.
            return 0;
        }

    }
}
