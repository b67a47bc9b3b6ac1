package aapl;
import com.sun.jna.Library;
import com.sun.jna.Pointer;

public interface AAPLLibrary extends Library {

    class Avago_serdes_pmd_tap_stats_t extends com.sun.jna.Structure {
        public int preset;
        public int initialize;
        public aapl.AAPLLibrary.Avago_serdes_pmd_request_t.ByReference[] tap = new aapl.AAPLLibrary.Avago_serdes_pmd_request_t.ByReference[3];

        public Avago_serdes_pmd_tap_stats_t()
        {
        }


        @Override
        protected java.util.List<?> getFieldOrder()
        {
            return java.util.Arrays.asList("preset", "initialize", "tap");
        }

        public Avago_serdes_pmd_tap_stats_t (int preset, int initialize, aapl.AAPLLibrary.Avago_serdes_pmd_request_t.ByReference[] tap)
        {
            this.preset = preset;
            this.initialize = initialize;
            if (tap.length != this.tap.length) throw new java.lang.IllegalArgumentException("Wrong array size !");
            this.tap = tap;
        }
    
        public static class ByReference extends aapl.AAPLLibrary.Avago_serdes_pmd_tap_stats_t implements com.sun.jna.Structure.ByReference {};
        
        public static class ByValue extends aapl.AAPLLibrary.Avago_serdes_pmd_tap_stats_t implements com.sun.jna.Structure.ByValue {};
    }

    class Avago_serdes_pmd_debug_t extends com.sun.jna.Structure {
        public int reset;
        public int rx_metric;
        public aapl.AAPLLibrary.Avago_serdes_pmd_tap_stats_t.ByReference lcl;
        public aapl.AAPLLibrary.Avago_serdes_pmd_tap_stats_t.ByReference remote;
        public int last_remote_request[] = new int[8];
        public int last_local_request;

        public Avago_serdes_pmd_debug_t()
        {
        }


        @Override
        protected java.util.List<?> getFieldOrder()
        {
            return java.util.Arrays.asList("reset", "rx_metric", "lcl", "remote", "last_remote_request", "last_local_request");
        }

        public Avago_serdes_pmd_debug_t (int reset, int rx_metric, aapl.AAPLLibrary.Avago_serdes_pmd_tap_stats_t.ByReference lcl, aapl.AAPLLibrary.Avago_serdes_pmd_tap_stats_t.ByReference remote, int[] last_remote_request, int last_local_request)
        {
            this.reset = reset;
            this.rx_metric = rx_metric;
            this.lcl = lcl;
            this.remote = remote;
            if (last_remote_request.length != this.last_remote_request.length) throw new java.lang.IllegalArgumentException("Wrong array size !");
            this.last_remote_request = last_remote_request;
            this.last_local_request = last_local_request;
        }
    
        public static class ByReference extends aapl.AAPLLibrary.Avago_serdes_pmd_debug_t implements com.sun.jna.Structure.ByReference {};
        
        public static class ByValue extends aapl.AAPLLibrary.Avago_serdes_pmd_debug_t implements com.sun.jna.Structure.ByValue {};
    }

    class Avago_diag_config_t extends com.sun.jna.Structure {
        public int sbus_dump;
        public int serdes_init_only;
        public int state_dump;
        public int pmd_debug;
        public int dma_dump;
        public int dmem_dump;
        public int imem_dump;
        public int binary;
        public int columns;
        public int destructive;
        public int use_existing_divider;
        public int cycles;
        public com.sun.jna.ptr.IntByReference dividers;


        @Override
        protected java.util.List<?> getFieldOrder()
        {
            return java.util.Arrays.asList("sbus_dump", "serdes_init_only", "state_dump", "pmd_debug", "dma_dump", "dmem_dump", "imem_dump", "binary", "columns", "destructive", "use_existing_divider", "cycles", "dividers");
        }
        
        public static class ByReference extends aapl.AAPLLibrary.Avago_diag_config_t implements com.sun.jna.Structure.ByReference {};
        
        public static class ByValue extends aapl.AAPLLibrary.Avago_diag_config_t implements com.sun.jna.Structure.ByValue {};
    }

    class Avago_state_table_options_t extends com.sun.jna.Structure {
        public int disable_tx;
        public int disable_rx;
        public int disable_dfe;
        public int disable_clk;

        public Avago_state_table_options_t()
        {
        }


        @Override
        protected java.util.List<?> getFieldOrder()
        {
            return java.util.Arrays.asList("disable_tx", "disable_rx", "disable_dfe", "disable_clk");
        }

        public Avago_state_table_options_t (int disable_tx, int disable_rx, int disable_dfe, int disable_clk)
        {
            this.disable_tx = disable_tx;
            this.disable_rx = disable_rx;
            this.disable_dfe = disable_dfe;
            this.disable_clk = disable_clk;
        }
    
        public static class ByReference extends aapl.AAPLLibrary.Avago_state_table_options_t implements com.sun.jna.Structure.ByReference {};
        
        public static class ByValue extends aapl.AAPLLibrary.Avago_state_table_options_t implements com.sun.jna.Structure.ByValue {};
    }

    class Avago_serdes_dfe_state_t extends com.sun.jna.Structure {
        public int fixed_dc;
        public int fixed_lf;
        public int fixed_hf;
        public int fixed_bw;
        public int seeded_dc;
        public int seeded_lf;
        public int seeded_hf;
        public int seedDC;
        public int seedLF;
        public int seedHF;
        public int dfe_disable;
        public int bw_tune_en;
        public int tune_mode;
        public int dc;
        public int lf;
        public int hf;
        public int bw;
        public int vos[] = new int[8];
        public int vosMID[] = new int[6];
        public int dfeGAIN;
        public int dfeGAIN2;
        public float dfeTAP1;
        public int dfeTAP[] = new int[12];
        public int dataLEV[] = new int[8];
        public int testLEV[] = new int[8];
        public int eyeHeights[] = new int[6];
        public int dwell_bits;
        public int error_threshold;
        public int dfeGAIN_min;
        public int dfeGAIN_max;
        public int dfe_tap_disable[] = new int[13];
        public int rxFFE[] = new int[3];
        public int state;
        public int status;


        @Override
        protected java.util.List<?> getFieldOrder()
        {
            return java.util.Arrays.asList("fixed_dc", "fixed_lf", "fixed_hf", "fixed_bw", "seeded_dc", "seeded_lf", "seeded_hf", "seedDC", "seedLF", "seedHF", "dfe_disable", "bw_tune_en", "tune_mode", "dc", "lf", "hf", "bw", "vos", "vosMID", "dfeGAIN", "dfeGAIN2", "dfeTAP1", "dfeTAP", "dataLEV", "testLEV", "eyeHeights", "dwell_bits", "error_threshold", "dfeGAIN_min", "dfeGAIN_max", "dfe_tap_disable", "rxFFE", "state", "status");
        }

        public static class ByReference extends aapl.AAPLLibrary.Avago_serdes_dfe_state_t implements com.sun.jna.Structure.ByReference {};
        
        public static class ByValue extends aapl.AAPLLibrary.Avago_serdes_dfe_state_t implements com.sun.jna.Structure.ByValue {};
    }

    class Avago_serdes_tx_eq_limits_t extends com.sun.jna.Structure {
        public int pre_min;
        public int pre_max;
        public int pre_feature;
        public int pre2_min;
        public int pre2_max;
        public int pre3_min;
        public int pre3_max;
        public int atten_min;
        public int atten_max;
        public int post_min;
        public int post_max;
        public int post_feature;
        public int vert_min;
        public int vert_max;
        public int total_eq;


        @Override
        protected java.util.List<?> getFieldOrder()
        {
            return java.util.Arrays.asList("pre_min", "pre_max", "pre_feature", "pre2_min", "pre2_max", "pre3_min", "pre3_max", "atten_min", "atten_max", "post_min", "post_max", "post_feature", "vert_min", "vert_max", "total_eq");
        }

        public static class ByReference extends aapl.AAPLLibrary.Avago_serdes_tx_eq_limits_t implements com.sun.jna.Structure.ByReference {};
        
        public static class ByValue extends aapl.AAPLLibrary.Avago_serdes_tx_eq_limits_t implements com.sun.jna.Structure.ByValue {};
    }

    class Avago_serdes_data_qual_t extends com.sun.jna.Structure {
        public int d6_data_qual;
        public short cmp_data_compare_en[] = new short[4];
        public byte pam;
        public byte select;
        public byte cmp_valid_pre;
        public byte cmp_valid_post;

        public Avago_serdes_data_qual_t()
        {
        }


        @Override
        protected java.util.List<?> getFieldOrder()
        {
            return java.util.Arrays.asList("d6_data_qual", "cmp_data_compare_en", "pam", "select", "cmp_valid_pre", "cmp_valid_post");
        }

        public Avago_serdes_data_qual_t (int d6_data_qual, short[] cmp_data_compare_en, byte pam, byte select, byte cmp_valid_pre, byte cmp_valid_post)
        {
            this.d6_data_qual = d6_data_qual;
            if (cmp_data_compare_en.length != this.cmp_data_compare_en.length) throw new java.lang.IllegalArgumentException("Wrong array size !");
            this.cmp_data_compare_en = cmp_data_compare_en;
            this.pam = pam;
            this.select = select;
            this.cmp_valid_pre = cmp_valid_pre;
            this.cmp_valid_post = cmp_valid_post;
        }
        
        public static class ByReference extends aapl.AAPLLibrary.Avago_serdes_data_qual_t implements com.sun.jna.Structure.ByReference {};
        
        public static class ByValue extends aapl.AAPLLibrary.Avago_serdes_data_qual_t implements com.sun.jna.Structure.ByValue {};
    }

    class Avago_serdes_link_init_config_t extends com.sun.jna.Structure {
        public int info;
        public int dfe_tune;
        public int eye;
        public aapl.AAPLLibrary.Aapl_t.ByReference aapl_a;
        public int addr_a;
        public aapl.AAPLLibrary.Avago_serdes_init_config_t.ByReference serdes_config_a;
        public aapl.AAPLLibrary.Avago_serdes_dfe_state_t.ByReference serdes_dfe_config_a;
        public aapl.AAPLLibrary.Aapl_t.ByReference aapl_b;
        public int addr_b;
        public aapl.AAPLLibrary.Avago_serdes_init_config_t.ByReference serdes_config_b;
        public aapl.AAPLLibrary.Avago_serdes_dfe_state_t.ByReference serdes_dfe_config_b;


        @Override
        protected java.util.List<?> getFieldOrder()
        {
            return java.util.Arrays.asList("info", "dfe_tune", "eye", "aapl_a", "addr_a", "serdes_config_a", "serdes_dfe_config_a", "aapl_b", "addr_b", "serdes_config_b", "serdes_dfe_config_b");
        }

        public static class ByReference extends aapl.AAPLLibrary.Avago_serdes_link_init_config_t implements com.sun.jna.Structure.ByReference {};
        
        public static class ByValue extends aapl.AAPLLibrary.Avago_serdes_link_init_config_t implements com.sun.jna.Structure.ByValue {};
    }

    class Avago_an_info_t extends com.sun.jna.Structure {
        public int ip_rev;
        public int enabled;
        public int hcd;

        public Avago_an_info_t()
        {
        }


        @Override
        protected java.util.List<?> getFieldOrder()
        {
            return java.util.Arrays.asList("ip_rev", "enabled", "hcd");
        }

        public Avago_an_info_t (int ip_rev, int enabled, int hcd)
        {
            this.ip_rev = ip_rev;
            this.enabled = enabled;
            this.hcd = hcd;
        }
    
        public static class ByReference extends aapl.AAPLLibrary.Avago_an_info_t implements com.sun.jna.Structure.ByReference {};
        
        public static class ByValue extends aapl.AAPLLibrary.Avago_an_info_t implements com.sun.jna.Structure.ByValue {};
    }

    class Avago_serdes_eye_config_t extends com.sun.jna.Structure {
        public int ec_eye_type;
        public aapl.AAPLLibrary.Avago_serdes_data_qual_t ec_data_qual;
        public int ec_cmp_mode;
        public int ec_real_time_plot;
        public int ec_set_phase_center;
        public long ec_min_dwell_bits;
        public long ec_max_dwell_bits;
        public int ec_fast_dynamic;
        public int ec_error_threshold;
        public float ec_dc_balance;
        public float ec_trans_density;
        public int ec_apply_vert_alpha;

        public int ec_x_UI;
        public int ec_x_resolution;

        public int ec_y_center_point;
        public int ec_y_points;
        public int ec_y_step_size;

        public int ec_x_auto_scale;
        public int ec_y_auto_scale;


        @Override
        protected java.util.List<?> getFieldOrder()
        {
            return java.util.Arrays.asList("ec_eye_type", "ec_data_qual", "ec_cmp_mode", "ec_real_time_plot", "ec_set_phase_center", "ec_min_dwell_bits", "ec_max_dwell_bits", "ec_fast_dynamic", "ec_error_threshold", "ec_dc_balance", "ec_trans_density", "ec_apply_vert_alpha", "ec_x_UI", "ec_x_resolution", "ec_y_center_point", "ec_y_points", "ec_y_step_size", "ec_x_auto_scale", "ec_y_auto_scale");
        }
    
        public static class ByReference extends aapl.AAPLLibrary.Avago_serdes_eye_config_t implements com.sun.jna.Structure.ByReference {};
        
        public static class ByValue extends aapl.AAPLLibrary.Avago_serdes_eye_config_t implements com.sun.jna.Structure.ByValue {};
    }

    class Avago_serdes_eye_hbtc_t extends com.sun.jna.Structure {
        public int left_index;
        public int right_index;
        public int points;
        public int data_row;
        public int total_rows;
        public int data_millivolts;
        public float trans_density;
        public float dj;

        public float left_rj;
        public float left_slope;
        public float left_intercept;
        public float left_R_squared;

        public float right_rj;
        public float right_slope;
        public float right_intercept;
        public float right_R_squared;

        public int horz_eye_1e03;
        public int horz_eye_1e04;
        public int horz_eye_1e05;
        public int horz_eye_1e06;
        public int horz_eye_1e10;
        public int horz_eye_1e12;
        public int horz_eye_1e15;
        public int horz_eye_1e17;
        public float width_0mUI;
        public float width_100mUI;

        public double horz_ber_0mUI;
        public double horz_ber_100mUI;


        @Override
        protected java.util.List<?> getFieldOrder()
        {
            return java.util.Arrays.asList("left_index", "right_index", "points", "data_row", "total_rows", "data_millivolts", "trans_density", "dj", "left_rj", "left_slope", "left_intercept", "left_R_squared", "right_rj", "right_slope", "right_intercept", "right_R_squared", "horz_eye_1e03", "horz_eye_1e04", "horz_eye_1e05", "horz_eye_1e06", "horz_eye_1e10", "horz_eye_1e12", "horz_eye_1e15", "horz_eye_1e17", "width_0mUI", "width_100mUI", "horz_ber_0mUI", "horz_ber_100mUI");
        }
    
        public static class ByReference extends aapl.AAPLLibrary.Avago_serdes_eye_hbtc_t implements com.sun.jna.Structure.ByReference {};
        
        public static class ByValue extends aapl.AAPLLibrary.Avago_serdes_eye_hbtc_t implements com.sun.jna.Structure.ByValue {};
    }

    class Avago_serdes_eye_vbtc_t extends com.sun.jna.Structure {
        public int top_index;
        public int bottom_index;
        public int points;
        public int data_column;
        public int total_columns;
        public float dc_balance;

        public float top_rj;
        public float top_slope;
        public float top_intercept;
        public float top_R_squared;

        public float bottom_rj;
        public float bottom_slope;
        public float bottom_intercept;
        public float bottom_R_squared;

        public double vert_ber_0mV;
        public double vert_ber_25mV;
        public float height_0mV;
        public float height_25mV;
        public int Vmean;
        public int vert_eye_1e03;
        public int vert_eye_1e04;
        public int vert_eye_1e05;
        public int vert_eye_1e06;
        public int vert_eye_1e10;
        public int vert_eye_1e12;
        public int vert_eye_1e15;
        public int vert_eye_1e17;


        @Override
        protected java.util.List<?> getFieldOrder()
        {
            return java.util.Arrays.asList("top_index", "bottom_index", "points", "data_column", "total_columns", "dc_balance", "top_rj", "top_slope", "top_intercept", "top_R_squared", "bottom_rj", "bottom_slope", "bottom_intercept", "bottom_R_squared", "vert_ber_0mV", "vert_ber_25mV", "height_0mV", "height_25mV", "Vmean", "vert_eye_1e03", "vert_eye_1e04", "vert_eye_1e05", "vert_eye_1e06", "vert_eye_1e10", "vert_eye_1e12", "vert_eye_1e15", "vert_eye_1e17");
        }
    
        public static class ByReference extends aapl.AAPLLibrary.Avago_serdes_eye_vbtc_t implements com.sun.jna.Structure.ByReference {};
        
        public static class ByValue extends aapl.AAPLLibrary.Avago_serdes_eye_vbtc_t implements com.sun.jna.Structure.ByValue {};
    }

    class Avago_serdes_eye_data_t extends com.sun.jna.Structure {
        public int ed_width;
        public int ed_height;
        public int ed_width_mUI;
        public int ed_height_mV;
        public int ed_x_UI;
        public int ed_x_points;
        public int ed_x_step;
        public int ed_x_resolution;

        public int ed_x_min;
        public int ed_x_max;

        public int ed_y_points;
        public int ed_y_step;
        public int ed_y_min;
        public int ed_y_resolution;
        public int ed_y_mission_points;
        public int ed_y_mission_step;
        public int ed_y_mission_min;


        public com.sun.jna.ptr.LongByReference  ed_errorsp;
        public com.sun.jna.ptr.LongByReference  ed_bitsp;
        public com.sun.jna.ptr.FloatByReference ed_gradp;
        public com.sun.jna.ptr.FloatByReference ed_qvalp;

        public long   ed_mission_errors[] = new long[512];
        public long   ed_mission_bits[] = new long[512];
        public long   ed_mission2_errors[] = new long[512];
        public long   ed_mission2_bits[] = new long[512];
        public long   ed_mission3_errors[] = new long[512];
        public long   ed_mission3_bits[] = new long[512];

        public Pointer ed_hardware_log;
        public Pointer ed_phase_center_log;
        public Pointer ed_comment;

        public int ed_eye_type;

        public aapl.AAPLLibrary.Avago_serdes_data_qual_t ed_data_qual;
        public int ed_cmp_mode;
        public aapl.AAPLLibrary.Avago_serdes_dfe_state_t ed_dfe_state;

        public aapl.AAPLLibrary.Avago_serdes_eye_vbtc_t ed_vbtc;
        public aapl.AAPLLibrary.Avago_serdes_eye_vbtc_t ed_vbtc2;
        public aapl.AAPLLibrary.Avago_serdes_eye_vbtc_t ed_vbtc3;
        public aapl.AAPLLibrary.Avago_serdes_eye_hbtc_t ed_hbtc;
        public aapl.AAPLLibrary.Avago_serdes_eye_hbtc_t ed_hbtc2;
        public aapl.AAPLLibrary.Avago_serdes_eye_hbtc_t ed_hbtc3;

        public float ed_dc_balance;
        public float ed_trans_density;

        public int ed_error_threshold;
        public long ed_min_dwell_bits;
        public long ed_max_dwell_bits;
        public int ed_fast_dynamic;
        public int ed_apply_vert_alpha;


        @Override
        protected java.util.List<?> getFieldOrder()
        {
            return java.util.Arrays.asList("ed_width", "ed_height", "ed_width_mUI", "ed_height_mV", "ed_x_UI", "ed_x_points", "ed_x_step", "ed_x_resolution", "ed_x_min", "ed_x_max", "ed_y_points", "ed_y_step", "ed_y_min", "ed_y_resolution", "ed_y_mission_points", "ed_y_mission_step", "ed_y_mission_min", "ed_errorsp", "ed_bitsp", "ed_gradp", "ed_qvalp", "ed_mission_errors", "ed_mission_bits", "ed_mission2_errors", "ed_mission2_bits", "ed_mission3_errors", "ed_mission3_bits", "ed_hardware_log", "ed_phase_center_log", "ed_comment", "ed_eye_type", "ed_data_qual", "ed_cmp_mode", "ed_dfe_state", "ed_vbtc", "ed_vbtc2", "ed_vbtc3", "ed_hbtc", "ed_hbtc2", "ed_hbtc3", "ed_dc_balance", "ed_trans_density", "ed_error_threshold", "ed_min_dwell_bits", "ed_max_dwell_bits", "ed_fast_dynamic", "ed_apply_vert_alpha");
        }
    
        public static class ByReference extends aapl.AAPLLibrary.Avago_serdes_eye_data_t implements com.sun.jna.Structure.ByReference {};
        
        public static class ByValue extends aapl.AAPLLibrary.Avago_serdes_eye_data_t implements com.sun.jna.Structure.ByValue {};
    }

    class Avago_plot_t extends com.sun.jna.Structure {
        public int x_points;
        public int y_points;
        public Pointer points;

        public Avago_plot_t()
        {
        }


        @Override
        protected java.util.List<?> getFieldOrder()
        {
            return java.util.Arrays.asList("x_points", "y_points", "points");
        }

        public Avago_plot_t (int x_points, int y_points, Pointer points)
        {
            this.x_points = x_points;
            this.y_points = y_points;
            this.points = points;
        }
    
        public static class ByReference extends aapl.AAPLLibrary.Avago_plot_t implements com.sun.jna.Structure.ByReference {};
        
        public static class ByValue extends aapl.AAPLLibrary.Avago_plot_t implements com.sun.jna.Structure.ByValue {};
    }

    class Avago_wavepoint_t extends com.sun.jna.Structure {
        public float dac_mean;
        public float dac_stddev;

        public Avago_wavepoint_t()
        {
        }


        @Override
        protected java.util.List<?> getFieldOrder()
        {
            return java.util.Arrays.asList("dac_mean", "dac_stddev");
        }

        public Avago_wavepoint_t (float dac_mean, float dac_stddev)
        {
            this.dac_mean = dac_mean;
            this.dac_stddev = dac_stddev;
        }
    
        public static class ByReference extends aapl.AAPLLibrary.Avago_wavepoint_t implements com.sun.jna.Structure.ByReference {};
        
        public static class ByValue extends aapl.AAPLLibrary.Avago_wavepoint_t implements com.sun.jna.Structure.ByValue {};
    }

    class Avago_waveform_t extends com.sun.jna.Structure {
        public int x_points;
        public int x_resolution;
        public int y_step;
        public int y_center;
        public int bits_per_ui;
        public aapl.AAPLLibrary.Avago_wavepoint_t[] points = new aapl.AAPLLibrary.Avago_wavepoint_t[1];

        public Avago_waveform_t()
        {
        }


        @Override
        protected java.util.List<?> getFieldOrder()
        {
            return java.util.Arrays.asList("x_points", "x_resolution", "y_step", "y_center", "bits_per_ui", "points");
        }

        public Avago_waveform_t (int x_points, int x_resolution, int y_step, int y_center, int bits_per_ui, aapl.AAPLLibrary.Avago_wavepoint_t[] points)
        {
            this.x_points = x_points;
            this.x_resolution = x_resolution;
            this.y_step = y_step;
            this.y_center = y_center;
            this.bits_per_ui = bits_per_ui;
            if (points.length != this.points.length) throw new java.lang.IllegalArgumentException("Wrong array size !");
            this.points = points;
        }
    
        public static class ByReference extends aapl.AAPLLibrary.Avago_waveform_t implements com.sun.jna.Structure.ByReference {};
        
        public static class ByValue extends aapl.AAPLLibrary.Avago_waveform_t implements com.sun.jna.Structure.ByValue {};
    }

    class Avago_serdes_escope_config_t extends com.sun.jna.Structure {
        public int sc_x_UI;
        public int sc_x_pattern_length;
        public int sc_x_resolution;
        public int sc_y_step_size;
        public int sc_set_phase_center;
        public int sc_read_count;
        public int sc_flags;

        public Avago_serdes_escope_config_t()
        {
        }


        @Override
        protected java.util.List<?> getFieldOrder()
        {
            return java.util.Arrays.asList("sc_x_UI", "sc_x_pattern_length", "sc_x_resolution", "sc_y_step_size", "sc_set_phase_center", "sc_read_count", "sc_flags");
        }

        public Avago_serdes_escope_config_t (int sc_x_UI, int sc_x_pattern_length, int sc_x_resolution, int sc_y_step_size, int sc_set_phase_center, int sc_read_count, int sc_flags)
        {
            this.sc_x_UI = sc_x_UI;
            this.sc_x_pattern_length = sc_x_pattern_length;
            this.sc_x_resolution = sc_x_resolution;
            this.sc_y_step_size = sc_y_step_size;
            this.sc_set_phase_center = sc_set_phase_center;
            this.sc_read_count = sc_read_count;
            this.sc_flags = sc_flags;
        }
    
        public static class ByReference extends aapl.AAPLLibrary.Avago_serdes_escope_config_t implements com.sun.jna.Structure.ByReference {};
        
        public static class ByValue extends aapl.AAPLLibrary.Avago_serdes_escope_config_t implements com.sun.jna.Structure.ByValue {};
    }
}
