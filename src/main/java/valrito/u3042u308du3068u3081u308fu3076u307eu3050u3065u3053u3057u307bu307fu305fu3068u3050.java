package valrito;

// The menu a setting row opens to bind the setting; the GUI's widgets hold it.
public class u3042u308du3068u3081u308fu3076u307eu3050u3065u3053u3057u307bu307fu305fu3068u3050 {
}
