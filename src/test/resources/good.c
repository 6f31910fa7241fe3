struct p { int x; };
int add(int a) { return a; }
