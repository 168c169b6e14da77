mvn -q compile || exit 1
(printf 'ana /cancelaranuncio\nbob /anunciar\nana /anunciar\nana /cancelaranuncio\nana oi\nana /anunciar
ana Ola &amundo\nana /anunciar\n'; sleep 33; echo 'ana /anunciar') |
	java -Dfile.encoding=UTF-8 -cp target/classes org.bukkit.Bukkit ana >target/out
passed=0 failed=0
while read count line; do
	[ $(grep -cF "$line" target/out) = $count ] && passed=$((passed + 1)) || { failed=$((failed + 1)); echo "FAILED: $line"; }
done <<'EOF'
1 §aC_Anunciar ativado
1 §4C_Anunciar desativado
1 [bob] §cSem permissao.
3 run_command","value":"/cancelaranuncio"
1 [ana] §cVocê já enviou
1 [bob] §e» §fOla §amundo
0 <ana> Ola
1 [ana] §aSeu anuncio foi cancelado
1 [bob] <ana> oi
1 [ana] §cVocê já cancelou
EOF
echo
echo "$passed passed, $failed failed"
[ $failed = 0 ]
