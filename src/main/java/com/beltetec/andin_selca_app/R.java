package com.beltetec.andin_selca_app;

public final class R {

    public static final class array {
        public static int ArrayIdiomas = 2130903040;

        private array() {
        }
    }

    public static final class color {
        public static int black = 2131099681;
        public static int blue = 2131099682;
        public static int darkOrange = 2131099697;
        public static int darkblue = 2131099698;
        public static int disabledButtonColor = 2131099741;
        public static int gray = 2131099746;
        public static int green = 2131099747;
        public static int ic_launcher_background = 2131099750;
        public static int lightpurple = 2131099755;
        public static int modeNotSelected = 2131100355;
        public static int offWhite = 2131100413;
        public static int orange = 2131100414;
        public static int primaryColor = 2131100415;
        public static int primaryColorLigth = 2131100416;
        public static int primaryColorVariant = 2131100417;
        public static int primaryColorVariantDark = 2131100418;
        public static int purple = 2131100427;
        public static int red = 2131100428;
        public static int splash_screen_background = 2131100435;
        public static int stopColor = 2131100436;
        public static int stopColorLigth = 2131100437;
        public static int transparentGray = 2131100446;
        public static int white = 2131100447;
        public static int whiteText = 2131100448;
        public static int yellow = 2131100449;

        private color() {
        }
    }

    public static final class drawable {
        public static int activity = 2131230839;
        public static int andador_small_nb = 2131230840;
        public static int baseline_arrow_back_24 = 2131230843;
        public static int battery_half = 2131230844;
        public static int botom_menu_close = 2131230845;
        public static int combined_walker_battery_fixed = 2131230854;
        public static int conexion_cerca = 2131230857;
        public static int edificiocartif = 2131230863;
        public static int eye_closed = 2131230864;
        public static int eye_opened = 2131230865;
        public static int full_battery = 2131230866;
        public static int home = 2131230867;
        public static int joystick_svgrepo_com = 2131230888;
        public static int logocartif = 2131230889;
        public static int low_battery = 2131230890;
        public static int mail_svgrepo_com = 2131230902;
        public static int minus = 2131230913;
        public static int modo = 2131230914;
        public static int next_svgrepo_com = 2131230953;
        public static int pag_actividad = 2131230967;
        public static int pag_inicio = 2131230968;
        public static int phone_svgrepo_com = 2131230969;
        public static int plus = 2131230970;
        public static int selca_azul = 2131230971;
        public static int seleccion_modo = 2131230972;
        public static int settings = 2131230973;

        private drawable() {
        }
    }

    public static final class id {
        public static int Titulo = 2131296270;
        public static int TituloDialogo = 2131296271;
        public static int TituloTelefonos = 2131296272;
        public static int actCheckBox = 2131296308;
        public static int action_settingsFragment_to_dispInfoActivity = 2131296328;
        public static int action_settingsFragment_to_helpActivity = 2131296329;
        public static int action_settingsFragment_to_phoneAdminActivity = 2131296330;
        public static int bloqueoOverlay = 2131296360;
        public static int botonActualizarIdioma = 2131296361;
        public static int bottomNavView = 2131296363;
        public static int btnAdminTlf = 2131296368;
        public static int btnAnadirTelefono = 2131296369;
        public static int btnApagar = 2131296370;
        public static int btnBack = 2131296371;
        public static int btnBorrarTelefono = 2131296372;
        public static int btnBuscarDisp = 2131296373;
        public static int btnCalibrate = 2131296374;
        public static int btnCambiarDisMax = 2131296375;
        public static int btnCambiarDisMin = 2131296376;
        public static int btnCambiarIdioma = 2131296377;
        public static int btnCambiarNombre = 2131296378;
        public static int btnCambiarPin = 2131296379;
        public static int btnCambiarVelMax = 2131296380;
        public static int btnCancelar = 2131296381;
        public static int btnConfirmar = 2131296382;
        public static int btnEmergencia = 2131296383;
        public static int btnEnviar = 2131296384;
        public static int btnGuardar = 2131296385;
        public static int btnGuardarParam = 2131296386;
        public static int btnHelp = 2131296387;
        public static int btnInformacionDeDispositivo = 2131296388;
        public static int btnLessDisMax = 2131296389;
        public static int btnLessDisMin = 2131296390;
        public static int btnLessSpeed = 2131296391;
        public static int btnModificarTelefono = 2131296392;
        public static int btnMoreDistMax = 2131296393;
        public static int btnMoreDistMin = 2131296394;
        public static int btnMoreSpeed = 2131296395;
        public static int btnNext = 2131296396;
        public static int btnOlvidarWifi = 2131296397;
        public static int btnOnBoarding = 2131296398;
        public static int btnResetParam = 2131296399;
        public static int btnSalir = 2131296400;
        public static int btnSkip = 2131296401;
        public static int btnUsuario = 2131296402;
        public static int btnVersionAnterior = 2131296403;
        public static int btnWeb = 2131296404;
        public static int btnWifi = 2131296405;
        public static int clNivelAsistencia = 2131296423;
        public static int clNivelVelocidad = 2131296424;
        public static int cvAssistanceLevel0 = 2131296447;
        public static int cvAssistanceLevel1 = 2131296448;
        public static int cvAssistanceLevel2 = 2131296449;
        public static int cvAssistanceLevel3 = 2131296450;
        public static int cvAssistanceLevel4 = 2131296451;
        public static int cvConexionBluetooth = 2131296452;
        public static int cvConfigParam = 2131296453;
        public static int cvManualAndin = 2131296454;
        public static int cvPhone = 2131296455;
        public static int cvSpeedLevel0 = 2131296456;
        public static int cvSpeedLevel1 = 2131296457;
        public static int cvSpeedLevel2 = 2131296458;
        public static int cvSpeedLevel3 = 2131296459;
        public static int cvSpeedLevel4 = 2131296460;
        public static int cvTelefonos = 2131296461;
        public static int cveMail = 2131296462;
        public static int dispInfoActivity = 2131296483;
        public static int editTextPassword = 2131296498;
        public static int etContrasena = 2131296508;
        public static int etContraseñaActual = 2131296509;
        public static int etContraseñaNueva = 2131296510;
        public static int etContraseñaNueva2 = 2131296511;
        public static int etNombre = 2131296512;
        public static int etPassword = 2131296513;
        public static int etTelefono = 2131296514;
        public static int etnumero = 2131296515;
        public static int fragmentContainerView = 2131296533;
        public static int helpActivity = 2131296546;
        public static int homeFragment = 2131296551;
        public static int infoDispositivo = 2131296565;
        public static int infoUsuario = 2131296566;
        public static int ivBateria = 2131296571;
        public static int ivBatery = 2131296572;
        public static int ivSliderImage = 2131296573;
        public static int joystick = 2131296574;
        public static int joystickFragment = 2131296575;
        public static int llContrasena = 2131296588;
        public static int llDistanciaMax = 2131296589;
        public static int llDistanciaMin = 2131296590;
        public static int llTelefono = 2131296591;
        public static int llVelocidad = 2131296592;
        public static int main = 2131296596;
        public static int nDeTelefono = 2131296656;
        public static int nav_graph = 2131296658;
        public static int nsvDispInfo = 2131296678;
        public static int phoneAdminActivity = 2131296710;
        public static int rvTelefonos = 2131296729;
        public static int seleccionIdioma = 2131296750;
        public static int settingsFragment = 2131296754;
        public static int spDispositivosDisponibles = 2131296772;
        public static int spRedesDisp = 2131296773;
        public static int tb = 2131296812;
        public static int tbInfo = 2131296813;
        public static int tbTelefonos = 2131296814;
        public static int textoContraseña = 2131296831;
        public static int titulo = 2131296836;
        public static int tvAdministracionUsuario = 2131296852;
        public static int tvBateniaNumero = 2131296853;
        public static int tvBateria = 2131296854;
        public static int tvConexionBluetooth = 2131296855;
        public static int tvConfiTarjeta = 2131296856;
        public static int tvContrasena = 2131296857;
        public static int tvContraseñaActual = 2131296858;
        public static int tvContraseñaNueva = 2131296859;
        public static int tvContraseñaNueva2 = 2131296860;
        public static int tvDescription = 2131296861;
        public static int tvDistMax = 2131296862;
        public static int tvDistMin = 2131296863;
        public static int tvEiarob = 2131296864;
        public static int tvError = 2131296865;
        public static int tvErrorLogin = 2131296866;
        public static int tvIndicator = 2131296867;
        public static int tvLogin = 2131296868;
        public static int tvMAC = 2131296869;
        public static int tvManual = 2131296870;
        public static int tvNivelAsistencia = 2131296871;
        public static int tvNivelVelocidad = 2131296872;
        public static int tvNombre = 2131296873;
        public static int tvNombreDeRed = 2131296874;
        public static int tvNombreDispositivo = 2131296875;
        public static int tvNumero = 2131296876;
        public static int tvNumeroMAC = 2131296877;
        public static int tvNumeroVersion = 2131296878;
        public static int tvPsswNoCoinciden = 2131296879;
        public static int tvRedWifi = 2131296880;
        public static int tvRedesDisponibles = 2131296881;
        public static int tvRegistrarse = 2131296882;
        public static int tvSpeed = 2131296883;
        public static int tvTelefono = 2131296884;
        public static int tvTitle = 2131296885;
        public static int tvVersion = 2131296886;
        public static int tvWifi = 2131296887;
        public static int tvWrongCredentials = 2131296888;
        public static int tvseleccionIdioma = 2131296889;
        public static int valoresJoystick = 2131296895;
        public static int vpOnBoarding = 2131296907;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_disp_info = 2131492892;
        public static int activity_help = 2131492893;
        public static int activity_main = 2131492894;
        public static int activity_on_boarding = 2131492895;
        public static int activity_phone_admin = 2131492896;
        public static int blepassword_dialog = 2131492897;
        public static int confirmar_dialog = 2131492898;
        public static int dialog_language = 2131492915;
        public static int dialog_vel_max = 2131492916;
        public static int fragment_home = 2131492917;
        public static int fragment_joystick = 2131492918;
        public static int fragment_settings = 2131492919;
        public static int item_telefono = 2131492922;
        public static int nameandpss_dialog = 2131492974;
        public static int newpin_dialog = 2131492975;
        public static int phone_dialog = 2131492982;
        public static int slider_screen = 2131492986;
        public static int wifi_dialog = 2131492989;

        private layout() {
        }
    }

    public static final class menu {
        public static int bottom_menu = 2131623936;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;
        public static int splash_screen = 2131689475;
        public static int splash_screen_foreground = 2131689476;
        public static int splash_screen_round = 2131689477;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int nav_graph = 2131755008;

        private navigation() {
        }
    }

    public static final class string {
        public static int AlreadyCon = 2131886080;
        public static int Contact = 2131886081;
        public static int Finish = 2131886082;
        public static int Laura_Diego_Cistobal = 2131886083;
        public static int Manulaes = 2131886084;
        public static int Next = 2131886085;
        public static int PhoneAdmin = 2131886086;
        public static int Screen1Des = 2131886087;
        public static int Screen1Title = 2131886088;
        public static int Screen2Des = 2131886089;
        public static int Screen2Title = 2131886090;
        public static int Screen3Des = 2131886091;
        public static int Screen3Title = 2131886092;
        public static int Screen4Des = 2131886093;
        public static int Screen4Title = 2131886094;
        public static int Screen5Des = 2131886095;
        public static int Screen5Title = 2131886096;
        public static int Screen6Des = 2131886097;
        public static int Screen6Title = 2131886098;
        public static int WebTitle = 2131886099;
        public static int WifiConnection = 2131886100;
        public static int a_adir_telefono = 2131886101;
        public static int actualizacionDisp = 2131886129;
        public static int actualizar = 2131886130;
        public static int angulo = 2131886132;
        public static int antes_de_calibrar_el_inclin_metro_aseg_rese_de_que_el_andador_se_encuentra_lo_m_s_horizontal_posible = 2131886133;
        public static int apagar_andador = 2131886134;
        public static int app_name = 2131886135;
        public static int archAlreadyInDownload = 2131886137;
        public static int archDownloaded = 2131886138;
        public static int assistanceLevel = 2131886139;
        public static int autoAct = 2131886140;
        public static int back = 2131886141;
        public static int bater_a_baja = 2131886142;
        public static int bateria = 2131886143;
        public static int bluetoothConnection = 2131886144;
        public static int borrar_telefono = 2131886145;
        public static int buscando_dispositivos = 2131886152;
        public static int calibrateInclines = 2131886153;
        public static int cambiar_nombre_de_dispositivo = 2131886161;
        public static int cambiar_nombre_y_contrase_a = 2131886162;
        public static int cambiar_pin_de_la_tarjeta_sd = 2131886163;
        public static int cambiar_pin_tarjeta_sim = 2131886164;
        public static int campo_de_nombre_vacio = 2131886165;
        public static int campo_de_numero_vacio = 2131886166;
        public static int cancelar = 2131886167;
        public static int changeLanguage = 2131886168;
        public static int confirmar = 2131886173;
        public static int confirmar_nuevo_pin = 2131886174;
        public static int confirme_nueva_contrase_a = 2131886175;
        public static int contacto_a_adido = 2131886176;
        public static int contacto_modificado = 2131886177;
        public static int contrase_a_actual = 2131886178;
        public static int contrase_a_andador = 2131886179;
        public static int contrase_a_incorrecta = 2131886180;
        public static int contrase_a_no_puede_contener_signos = 2131886181;
        public static int cuentaEIAROB = 2131886182;
        public static int dispositivo_contectado = 2131886184;
        public static int done = 2131886185;
        public static int el_nivel_de_bater_a_del_andador_est_por_debajo_del_25 = 2131886186;
        public static int el_nombre_del_dispositivo_debe_tener_al_menos_5_caracteres = 2131886187;
        public static int el_nombre_del_dispositivo_debe_tener_maximo_16_caracteres = 2131886188;
        public static int el_pin_no_coincide = 2131886189;
        public static int email = 2131886190;
        public static int english = 2131886191;
        public static int errorDownloadingPDF = 2131886192;
        public static int error_desconocido = 2131886194;
        public static int est_seguro_de_que_desea_borrar_los_par_metros_del_andador = 2131886196;
        public static int est_seguro_de_que_quiere_guardar_los_par_metros_actuales_del_andador = 2131886197;
        public static int est_seguro_de_que_quiere_volver_a_una_versi_n_m_s_antigua_del_andador = 2131886198;
        public static int esta_acci_n_borrar_el_nombre_del_andador_la_red_wifi_los_contactos_de_emergencia_el_pin_de_la_tarjeta_sim_la_calibraci_n_del_inclin_metro_entre_otros_est_realmente_seguro = 2131886199;
        public static int esta_acci_n_no_se_puede_deshacer_est_realmente_seguro = 2131886200;
        public static int esta_seguro_de_que_quiere_apagar_el_dispositivo = 2131886201;
        public static int fileNotFound = 2131886205;
        public static int french = 2131886206;
        public static int guardar = 2131886207;
        public static int guardar_parametros = 2131886208;
        public static int guiaApp = 2131886209;
        public static int help = 2131886210;
        public static int homePage = 2131886212;
        public static int informacion_del_dispositivo = 2131886214;
        public static int introducir_pin = 2131886215;
        public static int joystick = 2131886217;
        public static int la_contrase_a_debe_tener_al_menos_8_caracteres = 2131886218;
        public static int la_tarjeta_sim_necesita_pin_para_funcionar_correctamente = 2131886219;
        public static int la_tarjeta_sim_necesita_puk_para_funcionar_correctamente = 2131886220;
        public static int las_contrase_as_no_coinciden = 2131886221;
        public static int llamar = 2131886222;
        public static int mac = 2131886239;
        public static int magnitud = 2131886240;
        public static int manual_andin = 2131886241;
        public static int max_distance_lidar = 2131886264;
        public static int mensajeConexion = 2131886265;
        public static int mensajeNoConexion = 2131886266;
        public static int min_distance_lidar = 2131886267;
        public static int modificar_contacto = 2131886268;
        public static int modificar_telefono = 2131886269;
        public static int modificar_velocidad_maxima = 2131886270;
        public static int n_mero_de_tel_fono_no_v_lido = 2131886333;
        public static int nav_header_desc = 2131886336;
        public static int nav_header_title = 2131886337;
        public static int nivel_0 = 2131886338;
        public static int nivel_1 = 2131886339;
        public static int nivel_2 = 2131886340;
        public static int nivel_3 = 2131886341;
        public static int nivel_4 = 2131886342;
        public static int noEmail = 2131886343;
        public static int no_hay_tarjeta = 2131886344;
        public static int no_puedes_a_adir_m_s_de_3_tel_fonos = 2131886345;
        public static int no_se_encontr_ning_n_dispositivo_disponible = 2131886346;
        public static int no_se_pudo_realizar_un_escaneo = 2131886347;
        public static int nombre = 2131886348;
        public static int nombre_del_dispositvo = 2131886349;
        public static int nombre_no_puede_contener_signos = 2131886350;
        public static int nueva_contrase_a = 2131886351;
        public static int nuevo_contacto = 2131886352;
        public static int nuevo_pin = 2131886353;
        public static int nuevo_pin_no_valido = 2131886354;
        public static int numero = 2131886355;
        public static int numero_de_telefono = 2131886356;
        public static int openWith = 2131886357;
        public static int para_conectar_al_dispositivo_es_necesaria_una_contrase_a = 2131886358;
        public static int password = 2131886359;
        public static int phone = 2131886365;
        public static int portuguese = 2131886366;
        public static int redConectada = 2131886367;
        public static int redesDisponibles = 2131886368;
        public static int registrarse = 2131886369;
        public static int resetear_parametros = 2131886370;
        public static int searchDisp = 2131886371;
        public static int seguro_que_desea_borrar_el_numero_de_telefono = 2131886376;
        public static int selectLanguage = 2131886377;
        public static int send = 2131886378;
        public static int settingPage = 2131886379;
        public static int si_desactiva_las_actualizaciones_automaticas_no_podr_actualizar_de_forma_autom_tica_el_andador_esto_podr_a_ocasionar_que_no_disfrute_de_la_mejor_versi_n_del_producto = 2131886380;
        public static int skip = 2131886383;
        public static int solicitar_emergencia = 2131886384;
        public static int spanish = 2131886385;
        public static int speed = 2131886386;
        public static int speedLevel = 2131886387;
        public static int tarjeta_sim_configurada_correctamente = 2131886389;
        public static int telefono = 2131886390;
        public static int telefonos = 2131886391;
        public static int telefonos_de_emergencia = 2131886392;
        public static int title_andin = 2131886393;
        public static int velocidad_maxima = 2131886394;
        public static int versi_n_anterior = 2131886395;
        public static int version = 2131886396;
        public static int web = 2131886397;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_ANDIN_SELCA_App = 2131951691;
        public static int Theme_ANDIN_SELCA_App = 2131952147;
        public static int Theme_App_Starting = 2131952148;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;

        private xml() {
        }
    }

    private R() {
    }
}
