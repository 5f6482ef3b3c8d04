package com.melnerio.core_ui;

/**
 * Holds Android resource ids as plain int fields, grouped by resource type in nested classes named
 * after each type. Each value has to match the entry the resource compiler wrote into the packaged
 * resource table. An id that no longer lines up resolves to a different resource, or throws
 * Resources.NotFoundException on lookup. This is a lookup table, so add or rename a resource in
 * the resource files and let the id come from there rather than editing numbers by hand.
 */
public final class R {
    /**
     * The private constructor keeps this holder from being instantiated. Every member is static
     * and is reached through the nested type classes.
     */
    private R() {
    }

    /**
     * Ids for array resources. The one value here, 2130903041, is 0x7F030001 in hex. Under the
     * standard Android id layout that reads as package 0x7F, type 0x03, entry 0x0001. Every id in
     * one nested class shares the same package and type bytes.
     */
    public static final class array {
        /**
         * The private constructor keeps this type holder from being instantiated, the same as in
         * the outer class.
         */
        private array() {
        }

        /**
         * The field is not final, so its value can be reassigned at run time. Nothing in this file
         * does that. Code that copies it into a switch label would not compile, because a case
         * label needs a constant expression.
         */
        public static int cancel_auto_topup_reason = 2130903041;
    }

    /**
     * Ids for drawable resources, all in the 0x7F08xxxx range. For example, africa_map is
     * 2131230841, which is 0x7F080079, so entry 0x79 of type 0x08. Names and ids rise together in
     * ASCII order of the name. The entry numbers are not contiguous, so an id can never be worked
     * out from a neighbouring field.
     */
    public static final class drawable {
        /**
         * The private constructor keeps this type holder from being instantiated.
         */
        private drawable() {
        }

        /**
         * The first drawable listed. Its entry number is 121, not 0, so lower entries of this type
         * exist without a field here.
         */
        public static int africa_map = 2131230841;
        /**
         * The numbering jumps by 3 from africa_map, which is one example of why neighbouring ids
         * cannot be assumed to differ by one.
         */
        public static int apple_small_icon = 2131230844;
        public static int arrowleft = 2131230846;
        public static int asia = 2131230847;
        public static int asia_map = 2131230848;
        public static int caribbean_islands = 2131230862;
        public static int caribbean_islands_map = 2131230863;
        public static int cc = 2131230864;
        public static int central_america_map = 2131230865;
        public static int close_icon = 2131230870;
        public static int compatible = 2131230910;
        public static int contacts = 2131230911;
        public static int contacts_selected = 2131230912;
        public static int dialpad = 2131230920;
        public static int esims_ic_selected = 2131230925;
        public static int esims_ic_unselected = 2131230926;
        public static int europe = 2131230927;
        public static int europe_map = 2131230928;
        public static int exclamation_triangle = 2131230929;
        public static int fb_small_icon = 2131230931;
        /**
         * The flag_ entries run contiguously from 2131230934 up to flag_zw at 2131231180, so every
         * step in this run is exactly +1. Inserting or removing a flag resource shifts every id
         * after it in this type, and all of those fields have to be updated together.
         */
        public static int flag_ad = 2131230934;
        public static int flag_ae = 2131230935;
        public static int flag_af = 2131230936;
        /**
         * Region-named entries such as flag_africa sit in the same alphabetical sequence as the
         * two-letter entries. They therefore share the same run of numbers rather than a range of
         * their own.
         */
        public static int flag_africa = 2131230937;
        public static int flag_africa_icon = 2131230938;
        public static int flag_ag = 2131230939;
        public static int flag_ai = 2131230940;
        public static int flag_al = 2131230941;
        public static int flag_am = 2131230942;
        public static int flag_an = 2131230943;
        public static int flag_ao = 2131230944;
        public static int flag_ar = 2131230945;
        public static int flag_as = 2131230946;
        public static int flag_asia_icon = 2131230947;
        public static int flag_at = 2131230948;
        public static int flag_au = 2131230949;
        public static int flag_aw = 2131230950;
        public static int flag_ax = 2131230951;
        public static int flag_az = 2131230952;
        public static int flag_ba = 2131230953;
        public static int flag_bb = 2131230954;
        public static int flag_bd = 2131230955;
        public static int flag_be = 2131230956;
        public static int flag_bf = 2131230957;
        public static int flag_bg = 2131230958;
        public static int flag_bh = 2131230959;
        public static int flag_bi = 2131230960;
        public static int flag_bj = 2131230961;
        public static int flag_bl = 2131230962;
        public static int flag_bm = 2131230963;
        public static int flag_bn = 2131230964;
        public static int flag_bo = 2131230965;
        public static int flag_bq = 2131230966;
        public static int flag_br = 2131230967;
        public static int flag_bs = 2131230968;
        public static int flag_bt = 2131230969;
        public static int flag_bw = 2131230970;
        public static int flag_by = 2131230971;
        public static int flag_bz = 2131230972;
        public static int flag_ca = 2131230973;
        public static int flag_caribbean_islands_icon = 2131230974;
        public static int flag_cc = 2131230975;
        public static int flag_cd = 2131230976;
        public static int flag_cf = 2131230977;
        public static int flag_cg = 2131230978;
        public static int flag_ch = 2131230979;
        public static int flag_ci = 2131230980;
        public static int flag_ck = 2131230981;
        public static int flag_cl = 2131230982;
        public static int flag_cm = 2131230983;
        public static int flag_cn = 2131230984;
        public static int flag_co = 2131230985;
        public static int flag_cr = 2131230986;
        public static int flag_cu = 2131230987;
        public static int flag_cv = 2131230988;
        public static int flag_cw = 2131230989;
        public static int flag_cx = 2131230990;
        public static int flag_cy = 2131230991;
        public static int flag_cz = 2131230992;
        public static int flag_de = 2131230993;
        public static int flag_dj = 2131230994;
        public static int flag_dk = 2131230995;
        public static int flag_dm = 2131230996;
        public static int flag_do = 2131230997;
        public static int flag_dz = 2131230998;
        public static int flag_ec = 2131230999;
        public static int flag_ee = 2131231000;
        public static int flag_eg = 2131231001;
        public static int flag_eh = 2131231002;
        public static int flag_er = 2131231003;
        public static int flag_es = 2131231004;
        public static int flag_et = 2131231005;
        public static int flag_europe_icon = 2131231006;
        public static int flag_fi = 2131231007;
        public static int flag_fj = 2131231008;
        public static int flag_fk = 2131231009;
        public static int flag_fm = 2131231010;
        public static int flag_fo = 2131231011;
        public static int flag_fr = 2131231012;
        public static int flag_ga = 2131231013;
        public static int flag_gb = 2131231014;
        public static int flag_gd = 2131231015;
        public static int flag_ge = 2131231016;
        public static int flag_gf = 2131231017;
        public static int flag_gg = 2131231018;
        public static int flag_gh = 2131231019;
        public static int flag_gi = 2131231020;
        public static int flag_gl = 2131231021;
        public static int flag_global_icon = 2131231022;
        public static int flag_gm = 2131231023;
        public static int flag_gn = 2131231024;
        public static int flag_gp = 2131231025;
        public static int flag_gq = 2131231026;
        public static int flag_gr = 2131231027;
        public static int flag_gs = 2131231028;
        public static int flag_gt = 2131231029;
        public static int flag_gu = 2131231030;
        public static int flag_gw = 2131231031;
        public static int flag_gy = 2131231032;
        public static int flag_hk = 2131231033;
        public static int flag_hn = 2131231034;
        public static int flag_hr = 2131231035;
        public static int flag_ht = 2131231036;
        public static int flag_hu = 2131231037;
        public static int flag_id = 2131231038;
        public static int flag_ie = 2131231039;
        public static int flag_il = 2131231040;
        public static int flag_im = 2131231041;
        public static int flag_in = 2131231042;
        public static int flag_iq = 2131231043;
        public static int flag_ir = 2131231044;
        public static int flag_is = 2131231045;
        public static int flag_it = 2131231046;
        public static int flag_je = 2131231047;
        public static int flag_jm = 2131231048;
        public static int flag_jo = 2131231049;
        public static int flag_jp = 2131231050;
        public static int flag_ke = 2131231051;
        public static int flag_kg = 2131231052;
        public static int flag_kh = 2131231053;
        public static int flag_ki = 2131231054;
        public static int flag_kn = 2131231055;
        public static int flag_kp = 2131231056;
        public static int flag_kr = 2131231057;
        public static int flag_kv = 2131231058;
        public static int flag_kw = 2131231059;
        public static int flag_ky = 2131231060;
        public static int flag_kz = 2131231061;
        public static int flag_la = 2131231062;
        public static int flag_latin_america_icon = 2131231063;
        public static int flag_lb = 2131231064;
        public static int flag_lc = 2131231065;
        public static int flag_li = 2131231066;
        public static int flag_lk = 2131231067;
        public static int flag_lr = 2131231068;
        public static int flag_ls = 2131231069;
        public static int flag_lt = 2131231070;
        public static int flag_lu = 2131231071;
        public static int flag_lv = 2131231072;
        public static int flag_ly = 2131231073;
        public static int flag_ma = 2131231074;
        public static int flag_mc = 2131231075;
        public static int flag_md = 2131231076;
        public static int flag_me = 2131231077;
        public static int flag_mf = 2131231078;
        public static int flag_mg = 2131231079;
        public static int flag_mh = 2131231080;
        public static int flag_middle_east_and_north_africa_icon = 2131231081;
        public static int flag_mk = 2131231082;
        public static int flag_ml = 2131231083;
        public static int flag_mm = 2131231084;
        public static int flag_mn = 2131231085;
        public static int flag_mo = 2131231086;
        public static int flag_mq = 2131231087;
        public static int flag_mr = 2131231088;
        public static int flag_ms = 2131231089;
        public static int flag_mt = 2131231090;
        public static int flag_mu = 2131231091;
        public static int flag_mv = 2131231092;
        public static int flag_mw = 2131231093;
        public static int flag_mx = 2131231094;
        public static int flag_my = 2131231095;
        public static int flag_mz = 2131231096;
        public static int flag_na = 2131231097;
        public static int flag_nc = 2131231098;
        public static int flag_ne = 2131231099;
        public static int flag_ng = 2131231100;
        public static int flag_ni = 2131231101;
        public static int flag_nl = 2131231102;
        public static int flag_no = 2131231103;
        public static int flag_np = 2131231104;
        public static int flag_nr = 2131231105;
        public static int flag_nz = 2131231106;
        public static int flag_oceania_icon = 2131231107;
        public static int flag_om = 2131231108;
        public static int flag_pa = 2131231109;
        public static int flag_pe = 2131231110;
        public static int flag_pf = 2131231111;
        public static int flag_pg = 2131231112;
        public static int flag_ph = 2131231113;
        public static int flag_pk = 2131231114;
        public static int flag_pl = 2131231115;
        public static int flag_pm = 2131231116;
        public static int flag_pr = 2131231117;
        public static int flag_ps = 2131231118;
        public static int flag_pt = 2131231119;
        public static int flag_pw = 2131231120;
        public static int flag_py = 2131231121;
        public static int flag_qa = 2131231122;
        public static int flag_re = 2131231123;
        public static int flag_ro = 2131231124;
        public static int flag_rs = 2131231125;
        public static int flag_ru = 2131231126;
        public static int flag_rw = 2131231127;
        public static int flag_sa = 2131231128;
        public static int flag_sb = 2131231129;
        public static int flag_sc = 2131231130;
        public static int flag_sd = 2131231131;
        public static int flag_se = 2131231132;
        public static int flag_sg = 2131231133;
        public static int flag_si = 2131231134;
        public static int flag_sk = 2131231135;
        public static int flag_sl = 2131231136;
        public static int flag_sm = 2131231137;
        public static int flag_sn = 2131231138;
        public static int flag_so = 2131231139;
        public static int flag_sr = 2131231140;
        public static int flag_ss = 2131231141;
        public static int flag_st = 2131231142;
        public static int flag_sv = 2131231143;
        public static int flag_sx = 2131231144;
        public static int flag_sy = 2131231145;
        public static int flag_sz = 2131231146;
        public static int flag_tc = 2131231147;
        public static int flag_td = 2131231148;
        public static int flag_tg = 2131231149;
        public static int flag_th = 2131231150;
        public static int flag_tj = 2131231151;
        public static int flag_tl = 2131231152;
        public static int flag_tm = 2131231153;
        public static int flag_tn = 2131231154;
        public static int flag_to = 2131231155;
        public static int flag_tr = 2131231156;
        public static int flag_tt = 2131231157;
        public static int flag_tv = 2131231158;
        public static int flag_tw = 2131231159;
        public static int flag_tz = 2131231160;
        public static int flag_ua = 2131231161;
        public static int flag_ug = 2131231162;
        public static int flag_us = 2131231163;
        public static int flag_uy = 2131231164;
        public static int flag_uz = 2131231165;
        public static int flag_va = 2131231166;
        public static int flag_vc = 2131231167;
        public static int flag_ve = 2131231168;
        public static int flag_vg = 2131231169;
        public static int flag_vi = 2131231170;
        public static int flag_vn = 2131231171;
        public static int flag_vu = 2131231172;
        public static int flag_wf = 2131231173;
        public static int flag_ws = 2131231174;
        public static int flag_xk = 2131231175;
        public static int flag_ye = 2131231176;
        public static int flag_yt = 2131231177;
        public static int flag_za = 2131231178;
        public static int flag_zm = 2131231179;
        public static int flag_zw = 2131231180;
        /**
         * The contiguous flag_ run ends above this line. From here on the entry numbers have gaps
         * again, for example 2131231181 to 2131231185 at the next field.
         */
        public static int flame_icon = 2131231181;
        /**
         * The size suffix is part of the resource name. A separate drawable entry exists for each
         * size, each with its own id.
         */
        public static int gift_card_03_1000x1000 = 2131231185;
        public static int gift_card_03_1000x500 = 2131231186;
        public static int global = 2131231187;
        public static int google_small_icon = 2131231189;
        public static int hablacuba_icon = 2131231192;
        public static int hablacuba_notification = 2131231193;
        public static int hamburger_colored = 2131231194;
        public static int hamburger_gray = 2131231195;
        public static int home_filled = 2131231196;
        public static int home_outlined = 2131231197;
        /**
         * The step from 2131231197 to 2131231226 skips 28 entries. Ids next to each other here say
         * nothing about whether the resources are related.
         */
        public static int info_icon = 2131231226;
        public static int info_icon_full = 2131231227;
        public static int info_point = 2131231228;
        public static int info_point_outline = 2131231230;
        public static int kc_icon_unselected = 2131231231;
        public static int kuwait = 2131231232;
        public static int latin_america = 2131231233;
        public static int latin_america_map = 2131231234;
        public static int like_icon = 2131231235;
        public static int logo_app_topup = 2131231238;
        public static int logo_hablacuba = 2131231239;
        public static int logo_hablamexico = 2131231240;
        public static int logo_mobilerecharge = 2131231241;
        public static int logo_zenroria = 2131231242;
        public static int middle_east_and_north_africa_map = 2131231269;
        public static int middle_east_map = 2131231270;
        public static int middle_east_north_africa = 2131231271;
        public static int mobile_recharge_01_1000x1000 = 2131231272;
        public static int mobile_recharge_01_1000x500 = 2131231273;
        public static int mobile_recharge_logo = 2131231274;
        public static int mr_icon = 2131231276;
        public static int mr_icon_selected = 2131231277;
        public static int mr_icon_unselected = 2131231278;
        public static int mr_notification = 2131231280;
        public static int north_america = 2131231328;
        public static int north_america_map = 2131231330;
        public static int oceania = 2131231344;
        public static int oceania_map = 2131231345;
        public static int open_in_new = 2131231346;
        public static int promo_background = 2131231347;
        public static int promo_card_2 = 2131231348;
        public static int promo_marker = 2131231349;
        public static int promo_marker_hot = 2131231350;
        public static int promo_marker_new = 2131231351;
        public static int promo_marker_thumbs_up = 2131231352;
        public static int radiobtn_selected = 2131231353;
        public static int radiobtn_unselected = 2131231354;
        public static int select_icon = 2131231358;
        public static int so = 2131231363;
        public static int south_america_map = 2131231366;
        public static int speaker_icon = 2131231367;
        public static int taiwan = 2131231369;
        public static int topup_icon = 2131231373;
        public static int topup_icon_selected = 2131231374;
        public static int topup_notification = 2131231375;
        public static int trash = 2131231376;
        public static int travelsim_01_1000x1000 = 2131231377;
        public static int travelsim_01_1000x500 = 2131231378;
        public static int valid = 2131231388;
        public static int world_map = 2131231390;
        /**
         * The x_ entries form a second contiguous run, from 2131231392 up to x_zw at 2131231585.
         * Their names do not all match the flag_ names, so the two sets cannot be mapped onto each
         * other by offset.
         */
        public static int x_ad = 2131231392;
        public static int x_ae = 2131231393;
        public static int x_af = 2131231394;
        public static int x_al = 2131231395;
        public static int x_am = 2131231396;
        public static int x_ao = 2131231397;
        public static int x_ar = 2131231398;
        public static int x_at = 2131231399;
        public static int x_au = 2131231400;
        public static int x_aw = 2131231401;
        public static int x_ax = 2131231402;
        public static int x_az = 2131231403;
        public static int x_ba = 2131231404;
        public static int x_bb = 2131231405;
        public static int x_bd = 2131231406;
        public static int x_be = 2131231407;
        public static int x_bf = 2131231408;
        public static int x_bg = 2131231409;
        public static int x_bh = 2131231410;
        public static int x_bi = 2131231411;
        public static int x_bj = 2131231412;
        public static int x_bm = 2131231413;
        public static int x_bn = 2131231414;
        public static int x_bo = 2131231415;
        public static int x_br = 2131231416;
        public static int x_bs = 2131231417;
        public static int x_bt = 2131231418;
        public static int x_bw = 2131231419;
        public static int x_by = 2131231420;
        public static int x_bz = 2131231421;
        public static int x_ca = 2131231422;
        public static int x_cf = 2131231423;
        public static int x_cg = 2131231424;
        public static int x_ch = 2131231425;
        /**
         * A non-two-letter name inside the x_ run. It is kept in place by alphabetical order, so
         * it sits between x_ch and x_ci.
         */
        public static int x_chequered = 2131231426;
        public static int x_ci = 2131231427;
        public static int x_ck = 2131231428;
        public static int x_cm = 2131231429;
        public static int x_cn = 2131231430;
        public static int x_co = 2131231431;
        public static int x_cr = 2131231432;
        public static int x_cu = 2131231433;
        public static int x_cv = 2131231434;
        public static int x_cy = 2131231435;
        public static int x_cz = 2131231436;
        public static int x_de = 2131231437;
        public static int x_dj = 2131231438;
        public static int x_dk = 2131231439;
        public static int x_do = 2131231440;
        public static int x_dz = 2131231441;
        public static int x_ec = 2131231442;
        public static int x_ee = 2131231443;
        public static int x_eg = 2131231444;
        public static int x_es = 2131231445;
        public static int x_et = 2131231446;
        public static int x_eu = 2131231447;
        public static int x_fi = 2131231448;
        public static int x_fj = 2131231449;
        public static int x_fk = 2131231450;
        public static int x_fm = 2131231451;
        public static int x_fo = 2131231452;
        public static int x_fr = 2131231453;
        public static int x_gb = 2131231454;
        public static int x_gd = 2131231455;
        public static int x_ge = 2131231456;
        public static int x_gf = 2131231457;
        public static int x_gg = 2131231458;
        public static int x_gh = 2131231459;
        public static int x_gl = 2131231460;
        public static int x_gm = 2131231461;
        public static int x_gn = 2131231462;
        public static int x_gr = 2131231463;
        public static int x_gt = 2131231464;
        public static int x_gu = 2131231465;
        public static int x_gy = 2131231466;
        public static int x_hk = 2131231467;
        public static int x_hn = 2131231468;
        public static int x_ht = 2131231469;
        public static int x_hu = 2131231470;
        public static int x_id = 2131231471;
        public static int x_ie = 2131231472;
        public static int x_il = 2131231473;
        public static int x_in = 2131231474;
        public static int x_iq = 2131231475;
        public static int x_ir = 2131231476;
        public static int x_is = 2131231477;
        public static int x_it = 2131231478;
        public static int x_jm = 2131231479;
        public static int x_jo = 2131231480;
        public static int x_jp = 2131231481;
        public static int x_ke = 2131231482;
        public static int x_kg = 2131231483;
        public static int x_kh = 2131231484;
        public static int x_ki = 2131231485;
        public static int x_km = 2131231486;
        public static int x_kn = 2131231487;
        public static int x_kp = 2131231488;
        public static int x_kr = 2131231489;
        public static int x_kw = 2131231490;
        public static int x_ky = 2131231491;
        public static int x_la = 2131231492;
        public static int x_lb = 2131231493;
        public static int x_li = 2131231494;
        public static int x_lk = 2131231495;
        public static int x_lr = 2131231496;
        public static int x_ls = 2131231497;
        public static int x_lt = 2131231498;
        public static int x_lv = 2131231499;
        public static int x_ly = 2131231500;
        public static int x_ma = 2131231501;
        public static int x_mc = 2131231502;
        public static int x_md = 2131231503;
        public static int x_mg = 2131231504;
        public static int x_mh = 2131231505;
        public static int x_mk = 2131231506;
        public static int x_ml = 2131231507;
        public static int x_mm = 2131231508;
        public static int x_mn = 2131231509;
        public static int x_mr = 2131231510;
        public static int x_mt = 2131231511;
        public static int x_mu = 2131231512;
        public static int x_mv = 2131231513;
        public static int x_mw = 2131231514;
        public static int x_mx = 2131231515;
        public static int x_my = 2131231516;
        public static int x_mz = 2131231517;
        public static int x_na = 2131231518;
        public static int x_ne = 2131231519;
        public static int x_ni = 2131231520;
        public static int x_nl = 2131231521;
        public static int x_no = 2131231522;
        public static int x_np = 2131231523;
        public static int x_nr = 2131231524;
        public static int x_nz = 2131231525;
        public static int x_om = 2131231526;
        public static int x_pe = 2131231527;
        public static int x_pg = 2131231528;
        public static int x_ph = 2131231529;
        public static int x_pk = 2131231530;
        public static int x_pl = 2131231531;
        public static int x_pr = 2131231532;
        public static int x_ps = 2131231533;
        public static int x_pt = 2131231534;
        public static int x_pw = 2131231535;
        public static int x_py = 2131231536;
        public static int x_qa = 2131231537;
        public static int x_ro = 2131231538;
        public static int x_rs = 2131231539;
        public static int x_ru = 2131231540;
        public static int x_rw = 2131231541;
        public static int x_sa = 2131231542;
        public static int x_sb = 2131231543;
        public static int x_sc = 2131231544;
        public static int x_sd = 2131231545;
        public static int x_se = 2131231546;
        public static int x_sg = 2131231547;
        public static int x_si = 2131231548;
        public static int x_sk = 2131231549;
        public static int x_sm = 2131231550;
        public static int x_sn = 2131231551;
        public static int x_so = 2131231552;
        public static int x_sr = 2131231553;
        public static int x_st = 2131231554;
        public static int x_sv = 2131231555;
        public static int x_sy = 2131231556;
        public static int x_sz = 2131231557;
        public static int x_td = 2131231558;
        public static int x_tg = 2131231559;
        public static int x_th = 2131231560;
        public static int x_tj = 2131231561;
        public static int x_tm = 2131231562;
        public static int x_tn = 2131231563;
        public static int x_tr = 2131231564;
        public static int x_tt = 2131231565;
        public static int x_tv = 2131231566;
        public static int x_tw = 2131231567;
        public static int x_tz = 2131231568;
        public static int x_ua = 2131231569;
        public static int x_ug = 2131231570;
        /**
         * Another x_ name that is not a two-letter code, placed by alphabetical order between x_ug
         * and x_us.
         */
        public static int x_unknown = 2131231571;
        public static int x_us = 2131231572;
        public static int x_uy = 2131231573;
        public static int x_uz = 2131231574;
        public static int x_va = 2131231575;
        public static int x_vc = 2131231576;
        public static int x_ve = 2131231577;
        public static int x_vn = 2131231578;
        public static int x_vu = 2131231579;
        public static int x_white_flag = 2131231580;
        public static int x_ws = 2131231581;
        public static int x_ye = 2131231582;
        public static int x_za = 2131231583;
        public static int x_zm = 2131231584;
        public static int x_zw = 2131231585;
        /**
         * The last drawable listed, at entry 0x522. Any drawable added after it in name order gets
         * the next id only if no unlisted entry comes in between.
         */
        public static int zz = 2131231586;
    }

    /**
     * Ids for string resources, all in the 0x7F12xxxx range. The first, 2131886080, is 0x7F120000,
     * which is entry 0 of type 0x12. Names in upper case come before names in lower case because
     * the order is by character code. So ONEAPP_ names fill entries 0 to 271, and the lower-case
     * names come after.
     */
    public static final class string {
        /**
         * The private constructor keeps this type holder from being instantiated.
         */
        private string() {
        }

        /**
         * The ONEAPP_ run is contiguous from 2131886080 to 2131886351, which is 272 entries.
         * Adding or removing a string whose name sorts inside this run shifts every later string
         * id, including the lower-case ones.
         */
        public static int ONEAPP_ACTIVATE_AUTO_TOPUP = 2131886080;
        public static int ONEAPP_ACTIVATION_POLICY = 2131886081;
        public static int ONEAPP_ALL_GIFT_CARDS = 2131886082;
        public static int ONEAPP_ALL_OPERATORS = 2131886083;
        public static int ONEAPP_AMOUNT_RECEIVED_LABEL = 2131886084;
        public static int ONEAPP_AMOUNT_SENT_LABEL = 2131886085;
        public static int ONEAPP_AMOUNT_TO_RECHARGE_LABEL = 2131886086;
        public static int ONEAPP_AMOUNT_TO_RECHARGE_RULE = 2131886087;
        public static int ONEAPP_AMOUNT_WILL_BE_SENT_LABEL = 2131886088;
        public static int ONEAPP_AND_THE = 2131886089;
        public static int ONEAPP_APP_BUILD_NUMBER_LABEL = 2131886090;
        public static int ONEAPP_APP_CONTACT_US = 2131886091;
        public static int ONEAPP_APP_SETTINGS = 2131886092;
        public static int ONEAPP_APP_VERSION_LABEL = 2131886093;
        public static int ONEAPP_AUTO_TOPUP_CHANGE_SETTINGS = 2131886094;
        public static int ONEAPP_AUTO_TOPUP_LABEL = 2131886095;
        public static int ONEAPP_AUTO_TOPUP_OFF_LABEL = 2131886096;
        public static int ONEAPP_AUTO_TOPUP_ON_LABEL = 2131886097;
        public static int ONEAPP_BOTTOMDETAILS_TITLE = 2131886098;
        public static int ONEAPP_BUY_NEW_TRAVEL_SIM = 2131886099;
        public static int ONEAPP_BUY_TRAVEL_ESIM = 2131886100;
        public static int ONEAPP_CANCEL_AUTO_TOPUP_LABEL = 2131886101;
        public static int ONEAPP_CA_CANCELBTN = 2131886102;
        public static int ONEAPP_CA_CREATEBTN = 2131886103;
        public static int ONEAPP_CA_CURRENCYDESCRIPTION = 2131886104;
        public static int ONEAPP_CA_FIRSTNAME_HINT = 2131886105;
        public static int ONEAPP_CA_LASTNAME_HINT = 2131886106;
        public static int ONEAPP_CA_NOPASSWORD = 2131886107;
        public static int ONEAPP_CA_PASSCONDITION1 = 2131886108;
        public static int ONEAPP_CA_PASSCONDITION2 = 2131886109;
        public static int ONEAPP_CA_PASSCONDITION3 = 2131886110;
        public static int ONEAPP_CA_PASSCONDITION4 = 2131886111;
        public static int ONEAPP_CA_PASSWORD_SCORE_GOOD = 2131886112;
        public static int ONEAPP_CA_PASSWORD_SCORE_STRONG = 2131886113;
        /**
         * The name is used exactly as written. Renaming it changes the resource name, and with it
         * the id and every lookup by name.
         */
        public static int ONEAPP_CA_PASSWORD_SCORE_WEEK = 2131886114;
        public static int ONEAPP_CA_REFERRAL_DESCRIPTION = 2131886115;
        public static int ONEAPP_CA_REFERRAL_TEXTBTN = 2131886116;
        public static int ONEAPP_CA_SOCIALACCOUNT_TITLE = 2131886117;
        public static int ONEAPP_CA_SUBSCRIBENEWS = 2131886118;
        public static int ONEAPP_CA_TERMSCONDITIONS_ERROR = 2131886119;
        public static int ONEAPP_CHARACTERS_LEFT = 2131886120;
        public static int ONEAPP_CHARGED_AMOUNT_LABEL = 2131886121;
        public static int ONEAPP_COMPATIBLE_PHONES = 2131886122;
        public static int ONEAPP_COMPLETE_TOPUP_ALERT = 2131886123;
        public static int ONEAPP_CONFIRM_BTN = 2131886124;
        public static int ONEAPP_CONTACTS_ALLOW_ACCESS_BTN = 2131886125;
        public static int ONEAPP_CONTACTS_ALLOW_BTN = 2131886126;
        public static int ONEAPP_CONTACTS_PERMISSION_DENIED = 2131886127;
        public static int ONEAPP_CONTACTS_PERMISSION_LABEL = 2131886128;
        public static int ONEAPP_CONTACTS_PERMISSION_RATIONALE = 2131886129;
        public static int ONEAPP_CONTACTS_PERMISSION_RATIONALE_2 = 2131886130;
        public static int ONEAPP_CONTACTS_TITLE = 2131886131;
        public static int ONEAPP_CONTACT_COMPANY_LABEL = 2131886132;
        public static int ONEAPP_CONTACT_EMAIL_LABEL = 2131886133;
        public static int ONEAPP_CONTINUE_BUTTON = 2131886134;
        public static int ONEAPP_COPY_DETAILS_LABEL = 2131886135;
        public static int ONEAPP_COUNTRIES_INCLUDED_COUNT = 2131886136;
        public static int ONEAPP_COUNTRYSEARCH_HINT = 2131886137;
        public static int ONEAPP_COUNTRY_LABEL = 2131886138;
        public static int ONEAPP_CREATE_ACCOUNT = 2131886139;
        public static int ONEAPP_DASHBOARD_NO_ESIM_BUTTON = 2131886140;
        public static int ONEAPP_DASHBOARD_NO_ESIM_EXPLORE = 2131886141;
        public static int ONEAPP_DASHBOARD_NO_ESIM_TITLE = 2131886142;
        public static int ONEAPP_DASHBOARD_TITLE_GC = 2131886143;
        public static int ONEAPP_DASHBOARD_TITLE_MR = 2131886144;
        public static int ONEAPP_DASHBOARD_TITLE_TS = 2131886145;
        public static int ONEAPP_DATA_AND_VOICE_REGION = 2131886146;
        public static int ONEAPP_DATA_ONLY_REGION = 2131886147;
        public static int ONEAPP_DATA_VOICE_SMS_REGION = 2131886148;
        public static int ONEAPP_DATE_LABEL = 2131886149;
        public static int ONEAPP_DEFAULT_COUNTRY = 2131886150;
        public static int ONEAPP_DEFAULT_COUNTRY_DESCRIPTION = 2131886151;
        public static int ONEAPP_DELETEDIALOG_AGREEMENTTEXT = 2131886152;
        public static int ONEAPP_DELETEDIALOG_CANCELBTN = 2131886153;
        public static int ONEAPP_DELETEDIALOG_DELETEBTN = 2131886154;
        public static int ONEAPP_DELETEDIALOG_DESCRIPTION = 2131886155;
        public static int ONEAPP_DELETEDIALOG_EXCLAMATIONTEXT = 2131886156;
        public static int ONEAPP_DELETEDIALOG_TITLE = 2131886157;
        public static int ONEAPP_DENOMINATIONS_LABEL = 2131886158;
        public static int ONEAPP_DIALER_ON_CALL = 2131886159;
        public static int ONEAPP_DIALPAD_SOUND_LABEL = 2131886160;
        public static int ONEAPP_DISABLED_LABEL = 2131886161;
        public static int ONEAPP_DISABLE_LABEL = 2131886162;
        public static int ONEAPP_EDIT_BUTTON_CONTACTS = 2131886163;
        public static int ONEAPP_EMAIL_PLACEHOLDER = 2131886164;
        public static int ONEAPP_ENABLED_LABEL = 2131886165;
        public static int ONEAPP_ENABLE_LABEL = 2131886166;
        public static int ONEAPP_ESIMSUPPORT_INFO1 = 2131886167;
        public static int ONEAPP_ESIMSUPPORT_TITLE_NEGATIVE = 2131886168;
        public static int ONEAPP_ESIMSUPPORT_TITLE_POSITIVE = 2131886169;
        public static int ONEAPP_ESIMTOPUP_BUYBTN = 2131886170;
        public static int ONEAPP_ESIMTOPUP_NOPLANS_TEXT = 2131886171;
        public static int ONEAPP_ESIMTOPUP_NOPLANS_TITLE = 2131886172;
        public static int ONEAPP_ESIMTOPUP_PACKHISTORYBTN_TITLE = 2131886173;
        public static int ONEAPP_ESIMTOPUP_PLANS_TITLE = 2131886174;
        public static int ONEAPP_ESIMTOPUP_REMINDER_TEXT = 2131886175;
        public static int ONEAPP_ESIMTOPUP_TOPUPBTN = 2131886176;
        public static int ONEAPP_FAST_RECHARGE_LABEL = 2131886177;
        public static int ONEAPP_FOLLOW_INSTRUCTIONS_MANUALLY = 2131886178;
        public static int ONEAPP_FP_ASSISTANCE_TEXT = 2131886179;
        public static int ONEAPP_FP_GETPASSBTN = 2131886180;
        public static int ONEAPP_FP_STEPS_TEXT = 2131886181;
        public static int ONEAPP_FP_STEPS_TITLE = 2131886182;
        public static int ONEAPP_GC_DESCRIPTION = 2131886183;
        public static int ONEAPP_GC_MAIN_CARD_DESCRIPTION = 2131886184;
        public static int ONEAPP_GC_TITLE = 2131886185;
        public static int ONEAPP_GENERAL_ERROR_MESSAGE = 2131886186;
        public static int ONEAPP_GLOBALBTN_TEXT = 2131886187;
        public static int ONEAPP_HELP_CENTER = 2131886188;
        public static int ONEAPP_HOME_SCREEN_TITLE_GC = 2131886189;
        public static int ONEAPP_HOME_SCREEN_TITLE_KC = 2131886190;
        public static int ONEAPP_HOME_SCREEN_TITLE_MR = 2131886191;
        public static int ONEAPP_HOME_SCREEN_TITLE_TS = 2131886192;
        public static int ONEAPP_INCLUDES_LOCAL_TAXES_LABEL = 2131886193;
        public static int ONEAPP_INFO = 2131886194;
        public static int ONEAPP_INSTALATION_BTN_DISCLAIMER = 2131886195;
        public static int ONEAPP_INSTALL_TRAVEL_ESIM = 2131886196;
        public static int ONEAPP_INTERNET_ERROR_MESSAGE = 2131886197;
        public static int ONEAPP_INVALID_PHONE_NUMBER = 2131886198;
        public static int ONEAPP_I_AGREE_WITH = 2131886199;
        public static int ONEAPP_LAST_RECHARGED_LABEL = 2131886200;
        public static int ONEAPP_LAST_RECHARGES_BUY_BTN_GC = 2131886201;
        public static int ONEAPP_LAST_RECHARGES_BUY_BTN_MR = 2131886202;
        public static int ONEAPP_LAST_RECHARGES_BUY_BTN_TS = 2131886203;
        public static int ONEAPP_LAST_RECHARGES_DESCRIPTION_GC = 2131886204;
        public static int ONEAPP_LAST_RECHARGES_DESCRIPTION_MR = 2131886205;
        public static int ONEAPP_LAST_RECHARGES_DESCRIPTION_TS = 2131886206;
        public static int ONEAPP_LAST_RECHARGES_LABEL = 2131886207;
        public static int ONEAPP_LAST_RECHARGES_NO_ORDERS_GC = 2131886208;
        public static int ONEAPP_LAST_RECHARGES_NO_ORDERS_MR = 2131886209;
        public static int ONEAPP_LAST_RECHARGES_NO_ORDERS_TS = 2131886210;
        public static int ONEAPP_LAST_UPDATE_LABEL = 2131886211;
        public static int ONEAPP_LOCALBTN_TEXT = 2131886212;
        public static int ONEAPP_LOGIN = 2131886213;
        public static int ONEAPP_LOGINWITH_TEXT = 2131886214;
        public static int ONEAPP_LOGIN_EMAILERROR = 2131886215;
        public static int ONEAPP_LOGIN_EMAILPASS_ERROR = 2131886216;
        public static int ONEAPP_LOGIN_EMAIL_HINT = 2131886217;
        public static int ONEAPP_LOGIN_ENTER_PASSWORD_ERROR = 2131886218;
        public static int ONEAPP_LOGIN_FORGOTPASS_TEXT = 2131886219;
        public static int ONEAPP_LOGIN_JOIN_TEXT = 2131886220;
        public static int ONEAPP_LOGIN_NOACCOUNT_TEXT = 2131886221;
        public static int ONEAPP_LOGIN_PASSWORDERROR = 2131886222;
        public static int ONEAPP_LOGIN_PASSWORD_HINT = 2131886223;
        public static int ONEAPP_LOGIN_PASSWORD_TOO_SHORT_ERROR = 2131886224;
        public static int ONEAPP_LOGOUT = 2131886225;
        public static int ONEAPP_LTE_DATA_ONLY_ESIM = 2131886226;
        public static int ONEAPP_MANUALLY_SET_APN = 2131886227;
        public static int ONEAPP_CYSATRO_TITLE = 2131886228;
        public static int ONEAPP_MENU_ITEM_EXPLORE = 2131886229;
        public static int ONEAPP_MENU_ITEM_HOME = 2131886230;
        public static int ONEAPP_MENU_ITEM_KEYPAD = 2131886231;
        public static int ONEAPP_MENU_ITEM_MENU = 2131886232;
        public static int ONEAPP_MR_MAIN_CARD_DESCRIPTION = 2131886233;
        public static int ONEAPP_MY_ACCOUNT = 2131886234;
        public static int ONEAPP_MY_INFORMATION = 2131886235;
        public static int ONEAPP_NETWORK_5G = 2131886236;
        public static int ONEAPP_NETWORK_LTE = 2131886237;
        public static int ONEAPP_NETWORK_NAME_AND_TYPE = 2131886238;
        public static int ONEAPP_NETWORK_TITLE = 2131886239;
        public static int ONEAPP_NEXT_RECHARGE_LABEL = 2131886240;
        public static int ONEAPP_NOTIFY_PURCHASE_GC = 2131886241;
        public static int ONEAPP_NOTIFY_PURCHASE_MR = 2131886242;
        public static int ONEAPP_NOTIFY_PURCHASE_PLACEHOLDER_GC = 2131886243;
        public static int ONEAPP_NO_CARD = 2131886244;
        public static int ONEAPP_NO_COUNTRY_CODE = 2131886245;
        public static int ONEAPP_OPERATES_ON_COUNTRY_NETWORK = 2131886246;
        public static int ONEAPP_OPERATOR_LABEL = 2131886247;
        public static int ONEAPP_ORDER_HISTORY = 2131886248;
        public static int ONEAPP_OS_VERSION_LABEL = 2131886249;
        public static int ONEAPP_PAYPAL = 2131886250;
        public static int ONEAPP_PENDINGORDER = 2131886251;
        public static int ONEAPP_PENDINGORDER_BUTTON = 2131886252;
        public static int ONEAPP_POPULARDESTINATIONS_STARTLABEL = 2131886253;
        public static int ONEAPP_POPULARDESTINATIONS_TITLE = 2131886254;
        public static int ONEAPP_PRICE_STARTING_AT = 2131886255;
        public static int ONEAPP_PRIVACY_POLICY = 2131886256;
        public static int ONEAPP_PRODUCTCARD_DATA_LABEL = 2131886257;
        public static int ONEAPP_PRODUCTCARD_DETAILS_LABEL = 2131886258;
        public static int ONEAPP_PRODUCTCARD_PRICE_LABEL = 2131886259;
        public static int ONEAPP_PRODUCTCARD_VALID_LABEL = 2131886260;
        public static int ONEAPP_PRODUCTS_BUYBTN = 2131886261;
        public static int ONEAPP_PRODUCTS_NOGLOBALS_INFO = 2131886262;
        public static int ONEAPP_PRODUCTS_NOLOCALS_INFO = 2131886263;
        public static int ONEAPP_PRODUCTS_NOREGIONALS_INFO = 2131886264;
        public static int ONEAPP_PRODUCTS_SELECTPLANBTN = 2131886265;
        public static int ONEAPP_PRODUCTS_TRAVELLINGTO_TITLE = 2131886266;
        public static int ONEAPP_PROMOTIONS_LABEL = 2131886267;
        public static int ONEAPP_PROMOTION_LABEL = 2131886268;
        public static int ONEAPP_RECEIVED_AMOUNT_LABEL = 2131886269;
        public static int ONEAPP_RECHARGE_BTN_CONTACTS = 2131886270;
        public static int ONEAPP_RECHARGE_DESCRIPTION = 2131886271;
        public static int ONEAPP_RECHARGE_TITLE = 2131886272;
        public static int ONEAPP_REGIONALBTN_TEXT = 2131886273;
        public static int ONEAPP_REMAINING_WHAT_IS_LEFT = 2131886274;
        public static int ONEAPP_RESEND_RECHARGE_LABEL = 2131886275;
        public static int ONEAPP_SAVE_LABEL = 2131886276;
        /**
         * Nearby names such as search_contact also exist further down as separate entries. Each
         * name has its own id, and the two are not interchangeable.
         */
        public static int ONEAPP_SEARCH_CONTACTS = 2131886277;
        public static int ONEAPP_SELECTCOUNTRY_DESCRIPTION = 2131886278;
        public static int ONEAPP_SELECTCOUNTRY_TITLE = 2131886279;
        public static int ONEAPP_SELECT_AMOUNT_TO_RECHARGE = 2131886280;
        public static int ONEAPP_SELECT_COUNTRY = 2131886281;
        public static int ONEAPP_SELECT_COUNTRY_LABEL = 2131886282;
        public static int ONEAPP_SELECT_CURRENCY = 2131886283;
        public static int ONEAPP_SELECT_GIFT_CARD_AMOUNT = 2131886284;
        public static int ONEAPP_SELECT_LANGUAGE_LABEL = 2131886285;
        public static int ONEAPP_SEND_EMAIL = 2131886286;
        public static int ONEAPP_SEND_SMS = 2131886287;
        public static int ONEAPP_SETTINGS_LANGUAGE_LABEL = 2131886288;
        public static int ONEAPP_SETTINGS_NOTIFICATION_DESCRIPTION = 2131886289;
        public static int ONEAPP_SETTINGS_NOTIFICATION_LABEL = 2131886290;
        public static int ONEAPP_SETTINGS_OFFLINEDESCRIPTION = 2131886291;
        public static int ONEAPP_SETTINGS_OFFLINE_LABEL = 2131886292;
        public static int ONEAPP_SETTINGS_OFFLINE_SHORTDESCRIPTION = 2131886293;
        public static int ONEAPP_SETTINGS_THEME_LABEL = 2131886294;
        public static int ONEAPP_SHARE_APP = 2131886295;
        public static int ONEAPP_SHOWCOMPATIBLEPHONES_TEXT = 2131886296;
        public static int ONEAPP_SIMCARD_EXPIRE_LABEL = 2131886297;
        public static int ONEAPP_SIMCARD_ICCID_LABEL = 2131886298;
        public static int ONEAPP_SIMCARD_INSTALLBTN_TEXT = 2131886299;
        public static int ONEAPP_SIMCARD_STATUS_LABEL = 2131886300;
        public static int ONEAPP_SIMCARD_TOPUPBTN_TEXT = 2131886301;
        public static int ONEAPP_SIMCARD_UPDATED_LABEL = 2131886302;
        public static int ONEAPP_SIMCARD_VALID_LABEL = 2131886303;
        public static int ONEAPP_SIM_CARD_STATUS_ACTIVE = 2131886304;
        public static int ONEAPP_SIM_CARD_STATUS_EXPIRED = 2131886305;
        public static int ONEAPP_SIM_CARD_STATUS_FINISHED = 2131886306;
        public static int ONEAPP_SIM_CARD_STATUS_PENDING = 2131886307;
        public static int ONEAPP_STAY_CONNECTED = 2131886308;
        public static int ONEAPP_SUPPORTED_COUNTRIES = 2131886309;
        public static int ONEAPP_TAB_TITLE_GC = 2131886310;
        public static int ONEAPP_TAB_TITLE_MR = 2131886311;
        public static int ONEAPP_TAB_TITLE_TS = 2131886312;
        public static int ONEAPP_TAP_TO_SAVE = 2131886313;
        public static int ONEAPP_TERMS_AND_CONDITIONS = 2131886314;
        public static int ONEAPP_THEME_AUTOMATIC = 2131886315;
        public static int ONEAPP_THEME_AUTOMATIC_DESCRIPTION = 2131886316;
        public static int ONEAPP_THEME_DARK = 2131886317;
        public static int ONEAPP_THEME_LIGHT = 2131886318;
        public static int ONEAPP_TOPUPBUNDLES_DATA_LABEL = 2131886319;
        public static int ONEAPP_TOPUP_FREQUENCY_LABEL = 2131886320;
        public static int ONEAPP_TOPUP_TRAVEL_ESIM = 2131886321;
        public static int ONEAPP_TOP_COUNTRIES_LABEL = 2131886322;
        public static int ONEAPP_TRAVEL_SIM_ACTIVATION_CODE = 2131886323;
        public static int ONEAPP_TRAVEL_SIM_APN = 2131886324;
        public static int ONEAPP_TRAVEL_SIM_CHECK_APN_ROAMING = 2131886325;
        public static int ONEAPP_TRAVEL_SIM_ENTER_APN_AVAILABLE = 2131886326;
        public static int ONEAPP_TRAVEL_SIM_FIND_APN = 2131886327;
        public static int ONEAPP_TRAVEL_SIM_FOLLOW_STEP = 2131886328;
        public static int ONEAPP_TRAVEL_SIM_GO_TO_SIMS = 2131886329;
        public static int ONEAPP_TRAVEL_SIM_HOW_TO_CHECKER_DESC = 2131886330;
        public static int ONEAPP_TRAVEL_SIM_HOW_TO_INSTALL_ANDROID = 2131886331;
        public static int ONEAPP_TRAVEL_SIM_HOW_TO_INSTALL_IOS_OPTION_2 = 2131886332;
        public static int ONEAPP_TRAVEL_SIM_IOS_OPTION_2_SETTINGS = 2131886333;
        public static int ONEAPP_TRAVEL_SIM_LEAVE_EVERYTHING_BLANK = 2131886334;
        public static int ONEAPP_TRAVEL_SIM_ORDER_INSTALL_AGAIN = 2131886335;
        public static int ONEAPP_TRAVEL_SIM_ORDER_INSTALL_ONCE = 2131886336;
        public static int ONEAPP_TRAVEL_SIM_ORDER_INTERRUPT_INSTALLATION = 2131886337;
        public static int ONEAPP_TRAVEL_SIM_ORDER_STABLE_CONNECTION = 2131886338;
        public static int ONEAPP_TRAVEL_SIM_PLEASE_NOTE = 2131886339;
        public static int ONEAPP_TRAVEL_SIM_SCAN_QR_CODE_SEE_INSTRUCTIONS = 2131886340;
        public static int ONEAPP_TRAVEL_SIM_SM_DP_ADDRESS = 2131886341;
        public static int ONEAPP_TRAVEL_SIM_STEP_1_OUT_2 = 2131886342;
        public static int ONEAPP_TRAVEL_SIM_STEP_2_OUT_2 = 2131886343;
        public static int ONEAPP_TRAVEL_SIM_UPDATE_DATA_SETTINGS = 2131886344;
        public static int ONEAPP_TRAVEL_SIM_UPDATE_DATA_SETTINGS_1 = 2131886345;
        public static int ONEAPP_TS_MAIN_CARD_DESCRIPTION = 2131886346;
        public static int ONEAPP_UNSUBSCRIBE_NOTIFICATION_WARNING = 2131886347;
        public static int ONEAPP_VALIDITY = 2131886348;
        public static int ONEAPP_VALIDITY_PERIOD_START_INFO = 2131886349;
        public static int ONEAPP_VALIDITY_PERIOD_START_INFO2 = 2131886350;
        public static int ONEAPP_YOU_RECEIVE_LABEL = 2131886351;
        /**
         * The first lower-case string starts at 2131886379, 28 entries past the last ONEAPP_ id.
         * The entries in that gap have no field in this class.
         */
        public static int active_sims = 2131886379;
        public static int add_new = 2131886380;
        public static int add_number = 2131886381;
        public static int add_number_description = 2131886382;
        public static int button_call = 2131886395;
        public static int button_gift_card = 2131886396;
        public static int button_recharge = 2131886397;
        public static int button_travel_sim = 2131886398;
        public static int cancel_auto_topup_button = 2131886406;
        public static int cancel_auto_topup_close_dialog = 2131886407;
        public static int cancel_auto_topup_confirmation = 2131886408;
        public static int cancel_auto_topup_subtitle = 2131886409;
        public static int change_country_btn = 2131886411;
        public static int complete_topup_alert = 2131886461;
        public static int country_not_available = 2131886463;
        public static int create_account_with = 2131886464;
        public static int currency_hint = 2131886465;
        public static int currency_sign_euro = 2131886466;
        public static int currency_sign_lira = 2131886467;
        public static int currency_sign_usd = 2131886468;
        public static int currency_sign_yen = 2131886469;
        /**
         * The name is used as written, and it differs from ONEAPP_DEFAULT_COUNTRY. It is a
         * separate resource with id 2131886474, not an alias.
         */
        public static int default_county = 2131886474;
        public static int default_county_description = 2131886475;
        /**
         * The value of this string resource is what is read as a notification channel id, not this
         * int. Changing the string text changes which channel is used, while this field stays the
         * same.
         */
        public static int default_notification_channel_id = 2131886479;
        public static int dial_pad_sound = 2131886482;
        public static int e1 = 2131886484;
        public static int enter_password = 2131886485;
        /**
         * The numbering jumps from 2131886485 to 2131886550, so about 64 string entries in between
         * have no field here.
         */
        public static int install_sim_title = 2131886550;
        public static int label_company = 2131886552;
        public static int label_email = 2131886553;
        public static int label_type_your_message = 2131886554;
        public static int language_label_en = 2131886556;
        public static int language_label_es = 2131886557;
        /**
         * Another large jump, from 2131886557 to 2131886719. The ids in this class cover only part
         * of the string type's entries.
         */
        public static int no_orders = 2131886719;
        public static int offline_calling_access_number = 2131886721;
        public static int offline_calling_country = 2131886722;
        public static int offline_calling_country_description = 2131886723;
        public static int offline_calling_number_additional_costs = 2131886724;
        public static int offline_calling_number_calling_from = 2131886725;
        public static int offline_calling_number_calling_from_description = 2131886726;
        public static int offline_calling_status_description = 2131886727;
        /**
         * Sorted by character code, "oneApp" falls after "offline" and before "p1", which is why
         * this mixed-case name sits here and not among the ONEAPP_ entries.
         */
        public static int oneApp_currency_saveBtn = 2131886728;
        public static int p1 = 2131886729;
        public static int pass_too_short = 2131886730;
        public static int password_meter_condition_min_characters = 2131886731;
        public static int password_meter_condition_number = 2131886732;
        public static int password_meter_condition_special_character = 2131886733;
        public static int password_meter_condition_uppercase_and_lowercase = 2131886734;
        public static int please_enter_pass = 2131886748;
        public static int product_validity_days = 2131886760;
        public static int products_screen_title = 2131886761;
        public static int review_dialog_no = 2131886765;
        public static int review_dialog_title = 2131886766;
        public static int review_dialog_yes = 2131886767;
        public static int save_phone_number = 2131886768;
        public static int search_contact = 2131886769;
        public static int search_country = 2131886770;
        public static int search_phone = 2131886772;
        public static int see_rates_label = 2131886776;
        public static int select_language_title = 2131886777;
        public static int show_more = 2131886780;
        public static int sign_in_with_apple = 2131886783;
        public static int sign_in_with_facebook = 2131886784;
        public static int sign_in_with_google = 2131886785;
        public static int travel_sim_name = 2131886808;
        /**
         * The last string listed, at 2131886809, which is 0x7F1202D9, entry 729 of the string
         * type.
         */
        public static int unsubscribe_warning = 2131886809;
    }
}
